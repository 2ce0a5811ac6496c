package org.renrerix.hafizquran.RoomDatabase;

/**
 * Deskripsi  : Satu catatan dari assets/catatan.json; nama field sama dengan kunci JSON
 */
public class CatatanEntity {
    private String catatan;
    private String waktu;
    private String tanggal;

    public String getCatatan() {
        return catatan;
    }

    public String getWaktu() {
        return waktu;
    }

    public String getTanggal() {
        return tanggal;
    }
}
