package com.elnevan.Riyadu_Saliheen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.elnevan.Riyadu_Saliheen.English.DatabaseHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Helpers shared by the screen tests. */
final class Screens {

    private Screens() {}

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs what the screens and the ad stand-in have posted to the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** After a frame's layout pass, the screen's content stays taller than the banner's container, which is not empty. */
    static void assertContentAboveBanner(Activity activity, View content) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int banner = activity.findViewById(R.id.ad_view_container).getHeight();
        assertTrue("banner container is " + banner + " px high", banner > 0);
        assertTrue("content is " + content.getHeight() + " px high", content.getHeight() > banner);
    }

    /** A reader's intent as the lists send it, with "post" only when it is not null. */
    static Intent readerIntent(Class<? extends Activity> reader, Integer post, String[] posts) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), reader);
        if (post != null) {
            intent.putExtra("post", post);
        }
        return intent.putExtra("post_cat", 1).putExtra("post_array1", posts);
    }

    /** The screen that the activity started last, checked to be of the given class. */
    static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The text that the activity's last share chooser sends. */
    static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    static String[] rows(ListView list) {
        String[] rows = new String[list.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (String) list.getAdapter().getItem(i);
        }
        return rows;
    }

    /** Column "text" of every row of a table of the app's database, in id order. */
    static List<String> table(String name) {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        helper.prepareDatabase();
        SQLiteDatabase db = helper.getReadableDatabase();
        List<String> texts = new ArrayList<String>();
        Cursor cursor = db.rawQuery("SELECT text FROM " + name + " ORDER BY id", null);
        while (cursor.moveToNext()) {
            texts.add(cursor.getString(0));
        }
        cursor.close();
        helper.close();
        return texts;
    }

    /** Each list row begins with its reading number: "1. ", "2. ", ... */
    static void assertNumberedInOrder(String[] rows) {
        for (int i = 0; i < rows.length; i++) {
            assertTrue(rows[i], rows[i].startsWith((i + 1) + ". "));
        }
    }

    /** A reader opened on page 2 of forty: Next, Back, Random and Share. */
    static void checkReader(Class<? extends Activity> reader) {
        String[] posts = new String[40];
        for (int i = 0; i < posts.length; i++) {
            posts[i] = (i + 1) + ". page";
        }
        Activity activity = start(reader, readerIntent(reader, 2, posts));
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.next_f).performClick();
        assertEquals(3, pager.getCurrentItem());
        activity.findViewById(R.id.back_f).performClick();
        activity.findViewById(R.id.back_f).performClick();
        assertEquals(1, pager.getCurrentItem());

        int highest = 0;
        for (int i = 0; i < 60; i++) {
            activity.findViewById(R.id.randm).performClick();
            assertTrue(pager.getCurrentItem() < posts.length);
            highest = Math.max(highest, pager.getCurrentItem());
        }
        assertTrue("Random reaches past the first five pages", highest >= 5);

        activity.findViewById(R.id.rand_f).performClick();
        assertEquals(posts[pager.getCurrentItem()] + "\n\nDownload This App:\n"
                + activity.getString(R.string.short_url), sharedText(activity));
    }
}
