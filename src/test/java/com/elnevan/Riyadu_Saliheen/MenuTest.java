/*
 * Tests the options menu shared by the seven screens that have one, and the About, Privacy_P and
 * Finish screens it opens. Each item is chosen by calling onOptionsItemSelected directly. The
 * intent the screen started is then read and checked before the next item is chosen.
 */
package com.elnevan.Riyadu_Saliheen;

import static com.elnevan.Riyadu_Saliheen.Screens.readerIntent;
import static com.elnevan.Riyadu_Saliheen.Screens.start;
import static com.elnevan.Riyadu_Saliheen.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import com.elnevan.Riyadu_Saliheen.Amharic.Act_Am;
import com.elnevan.Riyadu_Saliheen.Amharic.AmharicH;
import com.elnevan.Riyadu_Saliheen.Amharic.Muslim_wendmaH;
import com.elnevan.Riyadu_Saliheen.Amharic.NebiyuH;
import com.elnevan.Riyadu_Saliheen.Amharic.NiyaH;
import com.elnevan.Riyadu_Saliheen.English.Act_Eng;
import com.elnevan.Riyadu_Saliheen.English.EnglishH;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void optionsMenuOfEverySevenScreensOpensItsTargets() {
        String[] posts = {"1. a", "2. b"};
        // The readers get an intent with a position and two posts, as a list would send it.
        Activity[] screens = {start(EnglishH.class), start(Act_Eng.class, readerIntent(Act_Eng.class, 0, posts)),
            start(AmharicH.class), start(Act_Am.class, readerIntent(Act_Am.class, 0, posts)),
            start(Muslim_wendmaH.class), start(NebiyuH.class), start(NiyaH.class)};
        for (Activity screen : screens) {
            Menu menu = new RoboMenu(screen);
            assertTrue(screen.onCreateOptionsMenu(menu));
            // Each screen's menu has eight items, and all of them are used below.
            assertEquals(8, menu.size());

            // Order matters: each started intent is taken from the queue right after its item, so
            // a missed check would shift every later one.
            select(screen, menu, R.id.aboutmenu);
            started(screen, About.class);
            // topinfo also opens About, not a screen of its own.
            select(screen, menu, R.id.topinfo);
            started(screen, About.class);
            select(screen, menu, R.id.privacy);
            started(screen, Privacy_P.class);
            select(screen, menu, R.id.fb);
            assertEquals("facebook.com", viewed(screen).getHost());
            select(screen, menu, R.id.rateapp);
            assertEquals("https://play.google.com/store/apps/details?id=" + screen.getPackageName(),
                    viewed(screen).toString());
            select(screen, menu, R.id.moreapp);
            assertEquals("/store/apps/developer", viewed(screen).getPath());
            select(screen, menu, R.id.shareapp);
            assertEquals("Download Islamic App:\n" + screen.getString(R.string.short_url), Screens.sharedText(screen));
            select(screen, menu, R.id.exitmenu);
            started(screen, Finish.class);
            // Exit also finishes the screen itself, not only starting Finish.
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aboutAndPrivacyShowTheirTextsAndFinishEndsTheApp() {
        About about = start(About.class);
        assertEquals(about.getString(R.string.about_text), ((TextView) about.findViewById(R.id.text)).getText().toString());
        Privacy_P privacy = start(Privacy_P.class);
        assertEquals(privacy.getString(R.string.privacy_text), ((TextView) privacy.findViewById(R.id.text)).getText().toString());
        // Finish is finishing right after its start, since its onCreate calls finishAffinity.
        assertTrue(start(Finish.class).isFinishing());
    }

    private static void select(Activity screen, Menu menu, int item) {
        // Calls the screen's handler directly; no menu is shown on screen.
        screen.onOptionsItemSelected(menu.findItem(item));
    }

    private static android.net.Uri viewed(Activity screen) {
        Intent view = shadowOf(screen).getNextStartedActivity();
        // Each link item must open with ACTION_VIEW; the URI is returned for the caller to check.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getData();
    }
}
