/*
 * Lists chapter titles read from a bundled SQLite database and opens the reading screen at the
 * tapped chapter. The database is copied into place if it is absent, then every row of the
 * chapters table is read. Each title is passed through TextConverter, and the array is ordered by
 * ArrayOrderer. That one ordered array is both what the list shows and what Act_Eng receives, so a
 * list position is also a page index there. Most taps first show a loaded full-screen ad and open
 * the chapter when it closes. A banner is loaded once the layout is measured, and the lifecycle
 * methods forward pause, resume and destroy to it when it exists.
 */
package com.elnevan.Riyadu_Saliheen.English;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.elnevan.Riyadu_Saliheen.About;
import com.elnevan.Riyadu_Saliheen.Finish;
import com.elnevan.Riyadu_Saliheen.Privacy_P;
import com.elnevan.Riyadu_Saliheen.R;
import com.elnevan.Riyadu_Saliheen.common.ArrayOrderer;
import com.elnevan.Riyadu_Saliheen.common.ChapterListAdapter;
import com.elnevan.Riyadu_Saliheen.util.TextConverter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.Arrays;

public class EnglishH extends androidx.appcompat.app.AppCompatActivity {
    private ListView listView;
    private ChapterListAdapter chapterAdapter;
    private DatabaseHelper databaseHelper;
    /**
     * Loaded in onCreate and requested again each time it closes after a tap.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.english_home);

        // Initialize interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Initialize database
        databaseHelper = new DatabaseHelper(this);
        // Must run before getReadableDatabase so the bundled file is in place. Otherwise opening
        // would create an empty database, whose onCreate adds no chapters table for the query
        // below.
        databaseHelper.prepareDatabase();
        ArrayList<String> arrList = new ArrayList<String>();

        String tempText[] = new String[57];
        final SQLiteDatabase db = databaseHelper.getReadableDatabase();

        String query = String.format("SELECT * FROM chapters");
        // Index 1 is the second column of SELECT *, taken as the chapter title. With no ORDER BY,
        // rows come back in whatever order SQLite returns them.
        Cursor c = db.rawQuery(query, null);
        int counter = 0;
        while (c.moveToNext()) {
            String textChap = c.getString(1);
            arrList.add(textChap);
            if (counter < 57) {
                tempText[counter] = textChap;
                counter++;
            }
        }
        c.close();
        // All titles are already copied into arrList, so the cursor and the helper can both be
        // closed before the list is built.
        databaseHelper.close();

        String[] str_array = new String[arrList.size()];
        // Copies each title into the array and converts it in place, so str_array[i] is the
        // converted title of row i.
        for (int i = 0; i < arrList.size(); i++) {
            str_array[i] = arrList.get(i);
            String input = str_array[i];
            input = TextConverter.convert(input);
            str_array[i] = input;
        }
        // Final so the click listener can capture it. A position in the list is an index into this
        // array.
        final String[] orderedChapters = new ArrayOrderer(str_array).order();

        setTitle("Riyadu AsSaliheen");

        listView = findViewById(R.id.listView);
        chapterAdapter = new ChapterListAdapter(this, orderedChapters);
        listView.setAdapter(chapterAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // ji ranges from 0 to 99, so an ad is attempted on 99 of 100 taps and skipped only
                // when ji is 0.
                int ji = (int) (Math.random() * 100);
                if (ji > 0) {
                    // If the ad has not loaded yet, the else branch opens the chapter at once.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        // When the ad is shown, Act_Eng starts from onAdClosed() rather than at once. The
                        // next interstitial request is also made there.
                        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdClosed() {
                                // A new listener is set each time an ad is shown, so it carries
                                // the position from the latest tap. The next ad is requested
                                // before the chapter opens.
                                AdRequest adRequest = new AdRequest.Builder().build();
                                interstitialAd.loadAd(adRequest);
                                Intent intent = new Intent(getApplicationContext(), Act_Eng.class);
                                Bundle extras = new Bundle();
                                // Act_Eng starts at page "post" of the "post_array1" texts; both
                                // extras are needed there.
                                extras.putInt("post", position);
                                extras.putInt("post_cat", 1);
                                extras.putStringArray("post_array1", orderedChapters);
                                intent.putExtras(extras);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // Same extras as in onAdClosed, but the chapter opens without waiting for
                        // an ad.
                        Intent intent = new Intent(getApplicationContext(), Act_Eng.class);
                        Bundle extras = new Bundle();
                        extras.putInt("post", position);
                        extras.putInt("post_cat", 1);
                        extras.putStringArray("post_array1", orderedChapters);
                        intent.putExtras(extras);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getApplicationContext(), Act_Eng.class);
                    Bundle extras = new Bundle();
                    extras.putInt("post", position);
                    extras.putInt("post_cat", 1);
                    extras.putStringArray("post_array1", orderedChapters);
                    intent.putExtras(extras);
                    startActivity(intent);
                }
            }
        });

        // Initialisation and the test device configuration are set before the banner load is
        // posted.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                .build());
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // Deferring until after layout lets createAdSize read the container's real width. Until
        // the runnable runs, bannerAdView is null, which the lifecycle methods check for.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                // Load a banner ad.
                loadBannerAd();
            }
        });
    }

    private AdView bannerAdView;
    private FrameLayout adContainer;

    private void loadBannerAd() {
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView);
        AdSize adSize = createAdSize();
        bannerAdView.setAdSize(adSize);
        AdRequest ad = new AdRequest.Builder().build();
        bannerAdView.loadAd(ad);
    }

    /**
     * Pixels divided by density, truncated to whole dp. A 720-pixel container at density 2.0 gives
     * 360 dp, and a width of 0 before layout falls back to the full screen width.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both this item and topinfo open the same About screen.
        if (id == R.id.aboutmenu) {
            Intent intent = new Intent(this.getApplicationContext(), About.class);
            startActivity(intent);
            return true;
        }
        if (id == R.id.topinfo) {
            Intent intent = new Intent(this.getApplicationContext(), About.class);
            startActivity(intent);
            return true;
        }
        if (id == R.id.privacy) {
            Intent intent = new Intent(this.getApplicationContext(), Privacy_P.class);
            startActivity(intent);
            return true;
        }
        if (id == R.id.fb) {
            Uri uri = Uri.parse("https://facebook.com/exampleapps");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        }
        // Starts Finish and closes this activity, so going back does not return to the list.
        if (id == R.id.exitmenu) {
            Intent intent = new Intent(this.getApplicationContext(), Finish.class);
            startActivity(intent);
            finish();
            return true;
        }
        if (id == R.id.rateapp) {
            // Builds the Play Store listing link from this app's own package name.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        }
        if (id == R.id.moreapp) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else if (id == R.id.shareapp) {
            String share = "Download Islamic App:" + "\n" + getString(R.string.short_url);
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
            i.putExtra(Intent.EXTRA_TEXT, share);
            i.setType("text/plain");
            startActivity(Intent.createChooser(i, getText(R.string.app_name)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pauses the banner before super.onPause and resumes it after super.onResume, in the same
        // order as Act_Eng.
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }
}
