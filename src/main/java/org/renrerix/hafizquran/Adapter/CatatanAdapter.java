/*
 * Lists saved notes in a RecyclerView, each list_item_catatan row showing the note text, its time
 * and its date. Callers push a whole new list through setCatatans, which swaps the reference and
 * redraws every row. Callers also register an OnClickCatatan to learn which row was tapped.
 */
package org.renrerix.hafizquran.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.renrerix.hafizquran.R;
import org.renrerix.hafizquran.RoomDatabase.CatatanEntity;

/**
 * Deskripsi  : Adapter untuk menampilkan data pada list_item_catatan.xml
 */
public class CatatanAdapter extends RecyclerView.Adapter<CatatanAdapter.CatatanHolder>{
    /**
     * Starts empty, so getItemCount returns 0 and no rows show until setCatatans supplies data.
     */
    private List<CatatanEntity> catatans = new ArrayList<>();
    private OnClickCatatan clickCatatan;

    public void setClickCatatan(OnClickCatatan clickCatatan) {
        this.clickCatatan = clickCatatan;
    }

    @NonNull
    @Override
    public CatatanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View catatanView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_catatan,
                parent, false);
        return new CatatanHolder(catatanView);
    }

    @Override
    public void onBindViewHolder(@NonNull CatatanHolder holder, int position) {
        CatatanEntity currentCatatan = catatans.get(position);
        holder.tvCatatan.setText(currentCatatan.getCatatan());
        holder.tvWaktu.setText(currentCatatan.getWaktu());
        holder.tvTanggal.setText(currentCatatan.getTanggal());

    }

    @Override
    public int getItemCount() {
        return catatans.size();
    }

    /**
     * Keeps the given list by reference rather than copying it. notifyDataSetChanged then rebinds
     * every visible row, since no per-item difference is computed.
     */
    public void setCatatans(List<CatatanEntity> catatans) {
        this.catatans = catatans;
        notifyDataSetChanged();
    }

    class CatatanHolder extends RecyclerView.ViewHolder {
        private TextView tvCatatan, tvWaktu, tvTanggal;
        public CatatanHolder(@NonNull final View itemView) {
            super(itemView);
            tvCatatan = itemView.findViewById(R.id.tv_catatan);
            tvWaktu = itemView.findViewById(R.id.tv_waktu);
            tvTanggal = itemView.findViewById(R.id.tv_tanggal);

            // Makes the whole row tappable and reachable by focus navigation, not just its text
            // views.
            itemView.setClickable(true);
            itemView.setFocusable(true);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row's current adapter position, which is the index into catatans,
                    // so the listener can read the same note. clickCatatan must be set through
                    // setClickCatatan before any row is tapped.
                    clickCatatan.onClicktoAdd(getAdapterPosition());
                }
            });

        }
    }
    private String formatDate(String time) {
        try {
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date newDate = spf.parse(time);
            spf = new SimpleDateFormat("MMM d");
            return spf.format(newDate);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Receives the index of a tapped row.
     */
    public interface OnClickCatatan{
        void  onClicktoAdd(int posisi);
    }
}
