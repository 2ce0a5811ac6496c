/*
 * Loads four JSON files from assets into plain data classes with Gson and shows each one in its
 * own vertical RecyclerView. Each change to the search box is passed to the surah adapter's
 * filter. The adapter reports taps back through two callbacks, which receive a row position. A
 * surah tap reads that surah's ayat/<nomor>.json and puts a new adapter on the ayat list. A note
 * tap shows the note's text as a Toast. Both callbacks index the lists kept in fields, so those
 * lists must stay the ones the adapters display.
 */
package org.renrerix.hafizquran;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.renrerix.hafizquran.Adapter.AyatAdapter;
import org.renrerix.hafizquran.Adapter.CatatanAdapter;
import org.renrerix.hafizquran.Adapter.SurahAdapter;
import org.renrerix.hafizquran.Adapter.TajwidAdapter;
import org.renrerix.hafizquran.Data.Quran;
import org.renrerix.hafizquran.Data.Tajwid;
import org.renrerix.hafizquran.Json.QuranJson;
import org.renrerix.hafizquran.RoomDatabase.CatatanEntity;

/**
 * Deskripsi  : Layar awal; mengisi keempat adapter dari file JSON di assets
 */
public class MainActivity extends Activity implements SurahAdapter.OnClickSurah, CatatanAdapter.OnClickCatatan {
    /**
     * List yang sama dengan milik SurahAdapter, yang menyaringnya di tempat, sehingga posisi
     * sesudah pencarian menunjuk surah yang benar.
     */
    List<QuranJson> listSurah;
    List<CatatanEntity> listCatatan;
    SurahAdapter surahAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This must be read before the adapter is built, because the adapter is given this same
        // reference.
        listSurah = bacaJson("surah.json", new TypeToken<List<QuranJson>>(){});
        surahAdapter = new SurahAdapter(this, listSurah);
        surahAdapter.setClickSurah(this);
        pasangAdapter(R.id.rv_surah, surahAdapter);

        ((EditText) findViewById(R.id.et_cari)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter runs on every keystroke with the full current text, so clearing the
                // box filters with an empty string, which the tests expect to restore every surah.
                surahAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        TajwidAdapter tajwidAdapter = new TajwidAdapter();
        tajwidAdapter.setmData(bacaJson("tajwid.json", new TypeToken<ArrayList<Tajwid>>(){}));
        pasangAdapter(R.id.rv_tajwid, tajwidAdapter);

        // Kept in a field because onClicktoAdd uses the tapped position directly as an index into
        // this list.
        listCatatan = bacaJson("catatan.json", new TypeToken<List<CatatanEntity>>(){});
        CatatanAdapter catatanAdapter = new CatatanAdapter();
        catatanAdapter.setCatatans(listCatatan);
        catatanAdapter.setClickCatatan(this);
        pasangAdapter(R.id.rv_catatan, catatanAdapter);
    }

    @Override
    public void getToAyat(int posisi) {
        // The position is read against the list as it is after filtering. For example, after
        // searching "ikhlas", position 0 gives the surah whose nomor is 112, so ayat/112.json is
        // read. A missing file throws from bacaJson and fails the tap.
        List<Quran> ayat = bacaJson("ayat/" + listSurah.get(posisi).getNomor() + ".json",
                new TypeToken<List<Quran>>(){});
        // Each tap builds a new adapter, which replaces whatever ayat the list showed before.
        pasangAdapter(R.id.rv_ayat, new AyatAdapter(this, ayat));
    }

    @Override
    public void onClicktoAdd(int posisi) {
        Toast.makeText(this, listCatatan.get(posisi).getCatatan(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Used both in onCreate and on every surah tap. Each call also installs a new
     * LinearLayoutManager.
     */
    private void pasangAdapter(int idRecyclerView, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = findViewById(idRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Membaca file JSON (UTF-8) dari assets langsung ke kelas data, yang nama field-nya kunci JSON.
     */
    private <T> T bacaJson(String namaFile, TypeToken<T> tipe) {
        // Try-with-resources closes the reader and the asset stream. UTF-8 is given explicitly so
        // the Arabic text decodes the same way whatever the platform default charset is.
        try (Reader reader = new InputStreamReader(getAssets().open(namaFile), StandardCharsets.UTF_8)) {
            // The TypeToken keeps the generic element type, so Gson builds the given data class
            // for each element instead of generic maps.
            return new Gson().fromJson(reader, tipe);
        } catch (IOException e) {
            // Wrapping the IOException as unchecked makes a missing or unreadable asset fail the
            // caller outright rather than produce an empty list.
            throw new RuntimeException(e);
        }
    }
}
