package com.elnevan.Riyadu_Saliheen.Amharic;

/**
 * List screen for the cloth table.
 */
public class ClothH extends TopicListH {

    public ClothH() {
        super("cloth", "አለባበስ");
    }
}
