package org.renrerix.hafizquran.Json;

/**
 * Deskripsi  : Satu surah dari assets/surah.json; nama field sama dengan kunci JSON
 */
public class QuranJson {
    /**
     * nomor also builds the verse file path ayat/<nomor>.json, so every value must match a file in
     * assets.
     */
    private String nomor;
    private String nama;
    private String arti;
    private String asma;
    private String type;

    public String getNomor() {
        return nomor;
    }

    public String getNama() {
        return nama;
    }

    public String getArti() {
        return arti;
    }

    public String getAsma() {
        return asma;
    }

    public String getType() {
        return type;
    }
}
