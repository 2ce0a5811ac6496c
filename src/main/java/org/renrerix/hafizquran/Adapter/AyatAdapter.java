/*
 * Shows one row per verse in a RecyclerView, filling each list_ayat row with the verse number, its
 * text and its translation. The list passed to the constructor is kept as given and read directly
 * for both the row count and binding, so changes to it appear only after the adapter is notified.
 */
package org.renrerix.hafizquran.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.renrerix.hafizquran.Data.Quran;
import org.renrerix.hafizquran.R;

/**
 * Deskripsi  : Adapter untuk menampilkan data pada list_ayat.xml
 */
public class AyatAdapter extends RecyclerView.Adapter<AyatAdapter.ViewHolder>{
    Context mContext;
    List<Quran> mList;

    public AyatAdapter(Context mContext, List<Quran> mlist) {
        this.mContext = mContext;
        this.mList = mlist;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.list_ayat, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes mList directly, so rows appear in the list's own order.
        final Quran quran = mList.get(position);
        holder.tvNomorAyat.setText(quran.getVerse_number());
        holder.tvTextAyat.setText(quran.getText());
        holder.tvArtiAyat.setText(quran.getTranslation());

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the three text views once per inflated row, so rebinding while scrolling does not
     * repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvNomorAyat, tvTextAyat, tvArtiAyat;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNomorAyat = itemView.findViewById(R.id.tv_nomo_ayat);
            tvTextAyat = itemView.findViewById(R.id.tv_text_ayat);
            tvArtiAyat = itemView.findViewById(R.id.tv_translate);

        }
    }

}
