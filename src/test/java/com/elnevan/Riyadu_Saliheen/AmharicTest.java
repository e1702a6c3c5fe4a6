/*
 * Robolectric tests of the Amharic screens: the home's sixteen buttons, the fifteen topic lists
 * checked against their database tables, and the reader. They use the shared Screens helpers to
 * start activities, read rows and check started intents.
 */
package com.elnevan.Riyadu_Saliheen;

import static com.elnevan.Riyadu_Saliheen.Screens.idle;
import static com.elnevan.Riyadu_Saliheen.Screens.readerIntent;
import static com.elnevan.Riyadu_Saliheen.Screens.rows;
import static com.elnevan.Riyadu_Saliheen.Screens.start;
import static com.elnevan.Riyadu_Saliheen.Screens.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.elnevan.Riyadu_Saliheen.Amharic.*;
import com.elnevan.Riyadu_Saliheen.English.DatabaseHelper;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Runs the Android screens on the JVM under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class AmharicTest {

    /** The screens of the home's buttons top1 to top16, and the tables of the fifteen lists. */
    private static final Class<?>[] OPENED = {Melkam_bahriH.class, Muslim_wendmaH.class, MahberawiH.class,
        BegoH.class, BetesebH.class, TeqwaH.class, NebiyuH.class, TewbetH.class, MotH.class, SobrH.class,
        NiyaH.class, ClothH.class, MigbH.class, IbadaH.class, GenzebH.class, About.class};
    /**
     * Same order as the first fifteen entries of OPENED, so TABLES[i] is the table of OPENED[i];
     * About, the last screen, has no table.
     */
    private static final String[] TABLES = {"melkam_bahri", "muslim_wendma", "mahberawi", "bego", "beteseb",
        "teqwa", "nebiyu", "tewbet", "mot", "sobr", "niya", "cloth", "migb", "ibada", "genzeb"};
    private static final int[] BUTTONS = {R.id.top1, R.id.top2, R.id.top3, R.id.top4, R.id.top5, R.id.top6,
        R.id.top7, R.id.top8, R.id.top9, R.id.top10, R.id.top11, R.id.top12, R.id.top13, R.id.top14,
        R.id.top15, R.id.top16};

    @Test
    public void homeLabelsButtonsFromTitlesTableAndEachOpensItsScreen() {
        AmharicH home = start(AmharicH.class);
        List<String> titles = Screens.table("amharic_titles");
        // Row 16 of amharic_titles is the home's title; rows 0 to 15 label the buttons.
        assertEquals(titles.get(16), home.getTitle().toString());
        assertTrue(((FrameLayout) home.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
        Screens.assertContentAboveBanner(home, (View) home.findViewById(R.id.top1).getParent().getParent());
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = home.findViewById(BUTTONS[i]);
            assertEquals(titles.get(i), button.getText().toString());
            // Each click is checked before the next, because started takes the next started intent
            // in order.
            button.performClick();
            idle();
            started(home, OPENED[i]);
        }
    }

    @Test
    public void eachTopicListShowsItsTableInOrderAndTapOpensReaderAtThatRow() {
        for (int i = 0; i < TABLES.length; i++) {
            Activity topic = start(OPENED[i].asSubclass(Activity.class));
            ListView list = topic.findViewById(R.id.listView);
            String[] shown = rows(list);
            // Sets compare which texts appear, not how often or where; the order is checked next.
            assertEquals(TABLES[i], new HashSet<String>(Screens.table(TABLES[i])), new HashSet<String>(Arrays.asList(shown)));
            Screens.assertNumberedInOrder(shown);

            // Row 1 is the second entry, so each table needs at least two rows.
            shadowOf(list).performItemClick(1);
            Intent reader = started(topic, Act_Am.class);
            assertEquals(1, reader.getIntExtra("post", -1));
            // The reader receives the exact array on screen, so position 1 means the same entry
            // there.
            assertArrayEquals(shown, reader.getStringArrayExtra("post_array1"));
        }
    }

    @Test
    public void emptyTopicTableGivesEmptyList() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        helper.prepareDatabase();
        // Empties mot in the database that MotH will open next.
        helper.getWritableDatabase().execSQL("DELETE FROM mot");
        helper.close();
        assertEquals(0, ((ListView) start(MotH.class).findViewById(R.id.listView)).getCount());
    }

    @Test
    public void readerStepsPicksRandomPagesAndSharesThePageOnScreen() {
        Screens.checkReader(Act_Am.class);
    }

    @Test
    public void readerWithoutPostOpensOnFirstPage() {
        // A null post leaves the "post" extra out of the intent.
        Act_Am reader = start(Act_Am.class, readerIntent(Act_Am.class, null, new String[] {"1. a", "2. b"}));
        // With no position given, the pager stays on page 0.
        assertEquals(0, ((ViewPager) reader.findViewById(R.id.pager)).getCurrentItem());
    }
}
