package org.renrerix.hafizquran;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Deskripsi  : Mulai aplikasi dengan Robolectric sebagai host (mvn -q test -Dtest=Mulai): mencetak
 * baris yang ditampilkan tiap daftar MainActivity. Namanya lolos dari pola test bawaan surefire.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class Mulai {
    @Test
    public void mulai() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // rv_ayat has no adapter until a surah is tapped, so its section prints only the header.
        int[] daftar = {R.id.rv_surah, R.id.rv_ayat, R.id.rv_tajwid, R.id.rv_catatan};
        for (int id : daftar) {
            System.out.println("== " + activity.getResources().getResourceEntryName(id));
            for (String baris : baris(activity.findViewById(id))) {
                System.out.println(baris);
            }
        }
    }

    /** Teks tiap baris yang ditampilkan RecyclerView, TextView-nya digabung dengan " | ". */
    static List<String> baris(RecyclerView recyclerView) {
        List<String> hasil = new ArrayList<>();
        // Counts only rows currently laid out, not all adapter items, which is why the tall-screen
        // qualifier is used.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            ViewGroup baris = (ViewGroup) recyclerView.getChildAt(i);
            StringBuilder teks = new StringBuilder();
            for (int j = 0; j < baris.getChildCount(); j++) {
                // Assumes each row's direct children are all TextViews. Any other view type throws
                // ClassCastException.
                teks.append(j == 0 ? "" : " | ").append(((TextView) baris.getChildAt(j)).getText());
            }
            hasil.add(teks.toString());
        }
        return hasil;
    }
}
