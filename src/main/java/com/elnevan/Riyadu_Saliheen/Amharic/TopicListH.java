/*
 * Turns one database table into a tappable list that opens the Amharic reader. A subclass passes
 * only the table name and title. onCreate reads the second column of every row, normalizes each
 * text, sorts the texts by their leading number and binds them to the ListView. The same sorted
 * array goes to the reader, so a tapped position names the same entry there.
 */
package com.elnevan.Riyadu_Saliheen.Amharic;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevan.Riyadu_Saliheen.English.DatabaseHelper;
import com.elnevan.Riyadu_Saliheen.R;
import com.elnevan.Riyadu_Saliheen.common.ArrayOrderer;
import com.elnevan.Riyadu_Saliheen.common.ChapterListAdapter;
import com.elnevan.Riyadu_Saliheen.util.TextConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic list: the rows of one table, converted and ordered, under the topic's title. A tapped
 * row opens Act_Am at that position with the whole ordered list.
 */
public abstract class TopicListH extends AppCompatActivity {

    /**
     * Joined into the query as is, so it must name an existing table.
     */
    private final String table;
    private final String topicTitle;

    protected TopicListH(String table, String topicTitle) {
        this.table = table;
        this.topicTitle = topicTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listor_home);
        DatabaseHelper dbHelper = new DatabaseHelper(this);
        dbHelper.prepareDatabase();

        List<String> list = new ArrayList<String>();
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT * FROM " + table, null);
        while (cursor.moveToNext()) {
            // Column 1 is each row's second column; an empty table leaves the list empty.
            list.add(TextConverter.convert(cursor.getString(1)));
        }
        cursor.close();
        dbHelper.close();
        // Row order in the table doesn't matter, since sorting puts "2. ..." before "10. ...". The
        // array is final so the click listener can read it.
        final String[] ordered = new ArrayOrderer(list.toArray(new String[0])).order();

        setTitle(topicTitle);
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new ChapterListAdapter(this, ordered));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), Act_Am.class);
                Bundle bundle = new Bundle();
                // Position indexes ordered, the array sent alongside, so it picks the tapped
                // entry.
                bundle.putInt("post", position);
                bundle.putInt("post_cat", 1);
                bundle.putStringArray("post_array1", ordered);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
