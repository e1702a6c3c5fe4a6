/*
 * Robolectric tests of the English screens: the chapter list and its tap into the reader, the
 * reader's paging and sharing, the rewarded-ad dialog, and the first-start copy of the bundled
 * database.
 */
package com.elnevan.Riyadu_Saliheen;

import static com.elnevan.Riyadu_Saliheen.Screens.idle;
import static com.elnevan.Riyadu_Saliheen.Screens.readerIntent;
import static com.elnevan.Riyadu_Saliheen.Screens.rows;
import static com.elnevan.Riyadu_Saliheen.Screens.start;
import static com.elnevan.Riyadu_Saliheen.Screens.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.elnevan.Riyadu_Saliheen.English.Act_Eng;
import com.elnevan.Riyadu_Saliheen.English.EnglishH;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class EnglishTest {

    @Test
    public void listShowsChaptersInReadingOrderAndTapOpensReaderAtThatRow() {
        EnglishH home = start(EnglishH.class);
        ListView list = home.findViewById(R.id.listView);
        String[] chapters = rows(list);
        // The list holds exactly as many entries as the chapters table has rows.
        assertEquals(Screens.table("chapters").size(), chapters.length);
        Screens.assertNumberedInOrder(chapters);
        assertTrue(((FrameLayout) home.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
        Screens.assertContentAboveBanner(home, list);

        // Row 9 is the tenth chapter, so the list needs at least ten rows.
        shadowOf(list).performItemClick(9);
        idle();
        Intent reader = started(home, Act_Eng.class);
        // The reader gets the position and the whole sorted list, so index 9 points at the same
        // chapter.
        assertEquals(9, reader.getIntExtra("post", -1));
        assertArrayEquals(chapters, reader.getStringArrayExtra("post_array1"));
    }

    @Test
    public void readerStepsPicksRandomPagesAndSharesThePageOnScreen() {
        Screens.checkReader(Act_Eng.class);
    }

    @Test
    public void readyRewardedAdOffersDialogWhoseButtonShowsItThenRewardAndBanner() {
        Act_Eng reader = start(Act_Eng.class, readerIntent(Act_Eng.class, 0, new String[] {"1. a"}));
        FrameLayout container = reader.findViewById(R.id.ad_view_container);
        // There is no banner yet when the reader opens; it appears only after the offer's button
        // is used.
        assertEquals(0, container.getChildCount());
        // The last dialog shown, expected to be the ad offer, is open as the reader starts.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());

        offer.findViewById(R.id.btnDialog).performClick();
        assertFalse(offer.isShowing());
        idle();
        // After idling, both the reward toast and the banner appear.
        assertEquals("points10", ShadowToast.getTextOfLatestToast());
        assertTrue(container.getChildAt(0) instanceof AdView);
        Screens.assertContentAboveBanner(reader, reader.findViewById(R.id.pager));
    }

    @Test
    public void databaseIsCopiedOnFirstStartAndReusedAfter() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File copy = app.getDatabasePath("Riyadu_Saliheen.sqlite");
        // The copy must not exist before the first start, so this test needs a fresh app
        // environment.
        assertFalse(copy.exists());
        // The first start makes the copy; its row count is kept for the comparison below.
        int chapters = ((ListView) start(EnglishH.class).findViewById(R.id.listView)).getCount();
        assertTrue(copy.exists());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try (InputStream bundled = app.getAssets().open("Riyadu_Saliheen.sqlite")) {
            // The helper opened the copy itself, not the empty file that it overwrote: the copy is at
            // the helper's version and holds Android's android_metadata table, one page more.
            assertEquals(1, db.getVersion());
            assertEquals(bundled.readAllBytes().length + db.getPageSize(), copy.length());
        }

        // Removes the row whose text begins with "11.", since % follows it in the LIKE pattern.
        // "110." would not match, and the drop checked below expects exactly one row.
        db.execSQL("DELETE FROM chapters WHERE text LIKE ?", new Object[] {"11.%"});
        db.close();
        ListView list = start(EnglishH.class).findViewById(R.id.listView);
        // One row fewer shows that the second start read the edited copy instead of copying the
        // bundled file again.
        assertEquals(chapters - 1, list.getCount());
    }
}
