package com.elnevan.Riyadu_Saliheen.Amharic;

/**
 * List screen for the mahberawi table.
 */
public class MahberawiH extends TopicListH {

    public MahberawiH() {
        super("mahberawi", "ማህበራዊ ግንኙነት");
    }
}
