package com.elnevan.Riyadu_Saliheen.Amharic;

/**
 * List screen for the melkam_bahri table.
 */
public class Melkam_bahriH extends TopicListH {

    public Melkam_bahriH() {
        super("melkam_bahri", "መልካም ባህሪ");
    }
}
