package com.elnevan.Riyadu_Saliheen.Amharic;

/**
 * List screen for the teqwa table.
 */
public class TeqwaH extends TopicListH {

    public TeqwaH() {
        super("teqwa", "ተቅዋ");
    }
}
