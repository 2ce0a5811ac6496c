package org.renrerix.hafizquran.Data;

/**
 * Deskripsi  : Satu hukum tajwid dari assets/tajwid.json; nama field sama dengan kunci JSON.
 * start dan finish adalah rentang karakter [start, finish) pada contoh_tajwid yang diwarnai.
 */
public class Tajwid {
    private String judul_tajwid;
    private String deskripsi_tajwid;
    private String huruf_tajwid;
    private String surah_tajwid;
    private String contoh_tajwid;
    /**
     * Character offsets into contoh_tajwid; the test expects the red span to start exactly at
     * start and end at finish. Spans need start <= finish <= text length.
     */
    private int start;
    private int finish;

    public String getJudul_tajwid() {
        return judul_tajwid;
    }

    public String getDeskripsi_tajwid() {
        return deskripsi_tajwid;
    }

    public String getHuruf_tajwid() {
        return huruf_tajwid;
    }

    public String getSurah_tajwid() {
        return surah_tajwid;
    }

    public String getContoh_tajwid() {
        return contoh_tajwid;
    }

    public int getStart() {
        return start;
    }

    public int getFinish() {
        return finish;
    }
}
