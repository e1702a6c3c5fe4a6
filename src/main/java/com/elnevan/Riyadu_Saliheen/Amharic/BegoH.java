package com.elnevan.Riyadu_Saliheen.Amharic;

/**
 * List screen for the bego table.
 */
public class BegoH extends TopicListH {

    public BegoH() {
        super("bego", "በጎ ስራ");
    }
}
