/*
 * Lists surahs in a RecyclerView with a search by name. mList holds the rows currently shown and
 * is the same list object the caller passed in. mPencarian is a copy of the full list taken at
 * construction and is never changed here. The Filter builds its matches from mPencarian and then
 * rewrites mList in place, so clearing the query brings back every surah. Row taps report a
 * position in the filtered mList, not in the full list.
 */
package org.renrerix.hafizquran.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.renrerix.hafizquran.Json.QuranJson;
import org.renrerix.hafizquran.R;

/**
 * Deskripsi  : Adapter untuk menampilkan data pada list_surah.xml
 */
public class SurahAdapter extends RecyclerView.Adapter<SurahAdapter.ViewHolder> implements Filterable {
    Context mContext;
    List<QuranJson> mList;
    List<QuranJson> mPencarian;

    public SurahAdapter(Context mContext, List<QuranJson> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // The copy is made before any filtering, so each later search starts from every surah even
        // after mList has shrunk.
        mPencarian = new ArrayList<>(mList);
    }
    OnClickSurah clickSurah;

    public void setClickSurah(OnClickSurah clickSurah) {
        this.clickSurah = clickSurah;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.list_surah, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final QuranJson quranJson = mList.get(position);
        holder.tvNomorsurah.setText(quranJson.getNomor());
        holder.tvNamaSurah.setText(quranJson.getNama());
        holder.tvArtiNamaSurah.setText(quranJson.getArti());
        holder.tvAsma.setText(quranJson.getAsma());
        holder.tvDiturunkanDi.setText(quranJson.getType());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvNomorsurah, tvNamaSurah, tvArtiNamaSurah, tvAsma, tvDiturunkanDi;
        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            tvNomorsurah = itemView.findViewById(R.id.tv_nomor_surah);
            tvNamaSurah = itemView.findViewById(R.id.tv_nama_surah);
            tvArtiNamaSurah = itemView.findViewById(R.id.tv_artiNamaSurah);
            tvAsma = itemView.findViewById(R.id.tv_asma);

            itemView.setClickable(true);
            itemView.setFocusable(true);

            tvDiturunkanDi = itemView.findViewById(R.id.tv_diturunkanDi);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position indexes the current, possibly filtered mList. clickSurah must
                    // be set before any row is tapped.
                    clickSurah.getToAyat(getAdapterPosition());
                }
            });
        }
    }

    @Override
    public Filter getFilter() {
        return filterData;
    }


    private Filter filterData = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<QuranJson> filteredList = new ArrayList<>();
            // A null or empty query copies all of mPencarian, undoing any earlier search.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(mPencarian);
            } else {
                // Matching is a case-insensitive substring test on getNama only. For example, a
                // query of " Al " becomes "al" and keeps every surah whose name contains "al"
                // anywhere, in mPencarian's order.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (QuranJson item : mPencarian) {
                    if (item.getNama().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread after performFiltering has finished on a worker thread.
            // Clearing and refilling mList changes the caller's own list, and notifyDataSetChanged
            // redraws all rows.
            mList.clear();
            mList.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    public interface OnClickSurah{
        void getToAyat(int posisi);
    }
}
