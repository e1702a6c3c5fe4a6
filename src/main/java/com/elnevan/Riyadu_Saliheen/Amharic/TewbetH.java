package com.elnevan.Riyadu_Saliheen.Amharic;

/**
 * List screen for the tewbet table.
 */
public class TewbetH extends TopicListH {

    public TewbetH() {
        super("tewbet", "ተውበት");
    }
}
