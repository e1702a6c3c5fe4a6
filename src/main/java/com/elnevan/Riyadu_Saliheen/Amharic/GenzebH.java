package com.elnevan.Riyadu_Saliheen.Amharic;

/**
 * List screen for the genzeb table.
 */
public class GenzebH extends TopicListH {

    public GenzebH() {
        super("genzeb", "ገንዘብ");
    }
}
