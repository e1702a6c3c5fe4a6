package com.elnevan.Riyadu_Saliheen.common;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The ListView adapter of the lists: one row each entry, showing its text.
 */
public class ChapterListAdapter extends ArrayAdapter<String> {

    public ChapterListAdapter(Context context, String[] entries) {
        super(context, android.R.layout.simple_list_item_1, entries);
    }
}
