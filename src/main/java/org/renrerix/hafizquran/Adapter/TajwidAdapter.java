/*
 * Shows tajwid rules in a RecyclerView, each list_tajwid row giving a title, a description,
 * letters, a surah and an example. The example text is drawn with one red span covering the
 * characters between the rule's start and finish offsets. Data arrives through setmData, which
 * replaces the list and redraws all rows.
 */
package org.renrerix.hafizquran.Adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.renrerix.hafizquran.Data.Tajwid;
import org.renrerix.hafizquran.R;

/**
 * Deskripsi  : Adapter untuk menampilkan data pada list_tajwid.xml
 */
public class TajwidAdapter extends RecyclerView.Adapter<TajwidAdapter.ViewHolder>{
    /**
     * Stays null until setmData runs, and getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<Tajwid> mData;

    public void setmData(ArrayList<Tajwid> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    ForegroundColorSpan fcsRed;
    private SpannableString ss;
    @NonNull
    @Override
    public TajwidAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_tajwid, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull TajwidAdapter.ViewHolder holder, int position) {
        Tajwid tajwid = mData.get(position);
        holder.tvJudul.setText(tajwid.getJudul_tajwid());
        holder.tvDesk.setText(tajwid.getDeskripsi_tajwid());
        holder.tvHuruf.setText(tajwid.getHuruf_tajwid());
        holder.tvSurah.setText(tajwid.getSurah_tajwid());
        holder.tvContoh.setText(tajwid.getContoh_tajwid());

        // Replaces the plain text set just above with a span-styled copy, so tvContoh ends up
        // showing the colored version.
        ss = new SpannableString(tajwid.getContoh_tajwid());
        fcsRed = new ForegroundColorSpan(Color.RED);
        // Start is inclusive and finish exclusive, so start 2 and finish 5 color characters 2 to
        // 4. Both offsets must lie within the example text and start must not exceed finish, or
        // setSpan throws. EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at
        // either edge.
        ss.setSpan(fcsRed, tajwid.getStart(), tajwid.getFinish(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.tvContoh.setText(ss);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvJudul, tvDesk, tvHuruf, tvSurah, tvContoh;
        public ViewHolder(View itemView) {
            super(itemView);
            tvJudul = itemView.findViewById(R.id.tv_judul_tajwid);
            tvDesk = itemView.findViewById(R.id.tv_deskripsi_tajwid);
            tvHuruf = itemView.findViewById(R.id.tv_huruf_tajwid);
            tvSurah = itemView.findViewById(R.id.tv_surah_tajwid);
            tvContoh = itemView.findViewById(R.id.tv_contoh_tajwid);
        }
    }
}
