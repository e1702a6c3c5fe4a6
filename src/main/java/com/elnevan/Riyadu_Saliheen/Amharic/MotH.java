package com.elnevan.Riyadu_Saliheen.Amharic;

/**
 * List screen for the mot table.
 */
public class MotH extends TopicListH {

    public MotH() {
        super("mot", "ሞትን ማስታወስ");
    }
}
