/*
 * Robolectric tests that start MainActivity and check each list's shown rows against values read
 * straight from the assets. Expected rows join the chosen JSON keys with " | ", the same way
 * Mulai.baris joins a row's TextViews, so keys must be given in the order of the row's views. The
 * tall h1600dp screen lets the rows be laid out as child views, which are the only rows that baris
 * can read.
 */
package org.renrerix.hafizquran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringJoiner;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MainActivityTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets a freshly started
     * activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void daftarSurahDisaringLewatPencarian() throws IOException {
        List<String> semua = dariAssets("surah.json", "nomor", "nama", "arti", "asma", "type");
        // Before any search, every surah appears in asset order.
        assertEquals(semua, baris(R.id.rv_surah));
        // Expected to leave only the first entry, so the filter must accept upper case and
        // surrounding spaces.
        cari("  FAT ");
        assertEquals(Collections.singletonList(semua.get(0)), baris(R.id.rv_surah));
        cari("baqarah");
        assertEquals(Collections.emptyList(), baris(R.id.rv_surah));
        cari("");
        assertEquals(semua, baris(R.id.rv_surah));
    }

    @Test
    public void ketukSurahHasilPencarianMenampilkanAyatnya() throws IOException {
        cari("ikhlas");
        ((RecyclerView) activity.findViewById(R.id.rv_surah)).getChildAt(0).performClick();
        // The loopers are idled so the new ayat list is laid out before its rows are read.
        tunggu();
        // Surah 112 confirms that the tapped position refers to the filtered list, not to the full
        // one.
        assertEquals(dariAssets("ayat/112.json", "verse_number", "text", "translation"), baris(R.id.rv_ayat));
    }

    @Test
    public void ketukCatatanMenampilkanTeksnya() throws IOException {
        assertEquals(dariAssets("catatan.json", "catatan", "waktu", "tanggal"), baris(R.id.rv_catatan));
        ((RecyclerView) activity.findViewById(R.id.rv_catatan)).getChildAt(1).performClick();
        // Tapping the second row must show the catatan value of the second object in catatan.json.
        assertEquals(dariAssets("catatan.json", "catatan").get(1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contohTajwidDiwarnaiMerahPadaRentangnya() throws IOException {
        assertEquals(dariAssets("tajwid.json", "judul_tajwid", "deskripsi_tajwid", "huruf_tajwid",
                "surah_tajwid", "contoh_tajwid"), baris(R.id.rv_tajwid));
        JsonObject hukum = bacaAssets("tajwid.json").get(0).getAsJsonObject();
        // findViewById returns the first matching view, which is the example text of the first
        // tajwid row.
        TextView tvContoh = activity.findViewById(R.id.tv_contoh_tajwid);
        Spanned contoh = (Spanned) tvContoh.getText();
        ForegroundColorSpan[] warna = contoh.getSpans(0, contoh.length(), ForegroundColorSpan.class);
        assertEquals(1, warna.length);
        assertEquals(Color.RED, warna[0].getForegroundColor());
        // Span start and end must equal start and finish from the JSON, so finish is the exclusive
        // end.
        assertEquals(hukum.get("start").getAsInt(), contoh.getSpanStart(warna[0]));
        assertEquals(hukum.get("finish").getAsInt(), contoh.getSpanEnd(warna[0]));
    }

    /** Filter bekerja di thread-nya sendiri lalu mengirim hasil ke main looper: jalankan keduanya. */
    private void cari(String teks) {
        ((EditText) activity.findViewById(R.id.et_cari)).setText(teks);
        tunggu();
    }

    /**
     * Every looper is idled, including the filter's thread. The main looper is idled last so that
     * results the filter posted during the loop are delivered.
     */
    private static void tunggu() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> baris(int idRecyclerView) {
        return Mulai.baris(activity.findViewById(idRecyclerView));
    }

    private JsonArray bacaAssets(String namaFile) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(activity.getAssets().open(namaFile), StandardCharsets.UTF_8)) {
            // The whole asset is parsed and must be a top-level JSON array.
            return JsonParser.parseReader(reader).getAsJsonArray();
        }
    }

    /** Baris yang diharapkan: nilai kunci tiap objek di file assets, digabung dengan " | ". */
    private List<String> dariAssets(String namaFile, String... kunci) throws IOException {
        List<String> hasil = new ArrayList<>();
        for (JsonElement elemen : bacaAssets(namaFile)) {
            StringJoiner nilai = new StringJoiner(" | ");
            for (String k : kunci) {
                // A missing key makes get return null, so the call throws. For example,
                // {"nomor":"1","nama":"A"} with keys nomor, nama gives "1 | A".
                nilai.add(elemen.getAsJsonObject().get(k).getAsString());
            }
            hasil.add(nilai.toString());
        }
        return hasil;
    }
}
