package com.elnevan.Riyadu_Saliheen.Amharic;

/**
 * List screen for the ibada table.
 */
public class IbadaH extends TopicListH {

    public IbadaH() {
        super("ibada", "ዒባዳ");
    }
}
