package com.elnevan.Riyadu_Saliheen.util;

import java.text.Normalizer;

/**
 * The step every title and text from the database goes through before it is ordered or shown.
 */
public final class TextConverter {

    private TextConverter() {}

    /** Gives the text in Unicode's composed form (NFC), so equal texts compare and show alike. */
    public static String convert(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }
}
