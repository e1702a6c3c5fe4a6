package com.elnevan.Riyadu_Saliheen.Amharic;

/**
 * List screen for the beteseb table.
 */
public class BetesebH extends TopicListH {

    public BetesebH() {
        super("beteseb", "ቤተሰብ");
    }
}
