package org.renrerix.hafizquran.Data;

/**
 * Deskripsi  : Satu ayat dari assets/ayat/<nomor>.json; nama field sama dengan kunci JSON
 */
public class Quran {
    /**
     * Field names must stay equal to the JSON keys, because Gson fills fields by name; renaming
     * one leaves it null.
     */
    private String verse_number;
    private String text;
    private String translation;

    public String getVerse_number() {
        return verse_number;
    }

    public String getText() {
        return text;
    }

    public String getTranslation() {
        return translation;
    }
}
