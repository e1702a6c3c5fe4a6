package com.elnevan.Riyadu_Saliheen.Amharic;

/**
 * List screen for the sobr table.
 */
public class SobrH extends TopicListH {

    public SobrH() {
        super("sobr", "ሶብር");
    }
}
