package com.elnevan.Riyadu_Saliheen.Amharic;

/**
 * List screen for the migb table.
 */
public class MigbH extends TopicListH {

    public MigbH() {
        super("migb", "ምግብና መጠጥ");
    }
}
