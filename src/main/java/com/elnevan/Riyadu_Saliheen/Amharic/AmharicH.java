package com.elnevan.Riyadu_Saliheen.Amharic;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevan.Riyadu_Saliheen.About;
import com.elnevan.Riyadu_Saliheen.Finish;
import com.elnevan.Riyadu_Saliheen.Privacy_P;
import com.elnevan.Riyadu_Saliheen.R;
import com.elnevan.Riyadu_Saliheen.English.DatabaseHelper;
import com.elnevan.Riyadu_Saliheen.util.TextConverter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home screen. It has sixteen topic buttons labelled from the amharic_titles table and a screen
 * title from the same table. A shared interstitial sits in front of five of the topics, and an
 * adaptive banner runs along the bottom.
 */
public class AmharicH extends AppCompatActivity {
    /**
     * One object serves all five gated buttons; after its first load it is reloaded only from the
     * listener set on a click.
     */
    private InterstitialAd interstitialAd;
    private FrameLayout adContainer;
    private AdView bannerAd;

    private DatabaseHelper database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amharic_home);

        // The interstitial is requested at creation so it has time to load before the first gated
        // click.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.database = new DatabaseHelper(this);
        this.database.prepareDatabase();
        ArrayList<String> rawTitles = new ArrayList<String>();
        int i = 0;
        String[] firstTitles = new String[16];
        // Rows are read in query order and column 1 is taken as the title text. Rows past the
        // sixteenth are still kept.
        Cursor cursor = this.database.getReadableDatabase().rawQuery(String.format("SELECT * FROM amharic_titles"), null);
        while (cursor.moveToNext()) {
            String string = cursor.getString(1);
            rawTitles.add(string);
            if (i < 16) {
                firstTitles[i] = string;
                i++;
            }
        }
        cursor.close();
        this.database.close();
        // At least 17 rows are required. titles[16] is read below, and fewer rows throw
        // ArrayIndexOutOfBoundsException.
        String[] titles = new String[rawTitles.size()];
        int i2 = 0;
        // Each raw title goes through TextConverter in row order, so titles[n] comes from row n.
        while (i2 < rawTitles.size()) {
            titles[i2] = TextConverter.convert(rawTitles.get(i2));
            i2++;
        }
        // The first 16 titles label the buttons, the 17th is the screen title.
        setTitle("" + titles[16]);
        final Button button = (Button) findViewById(R.id.top1);
        final Button button_2 = (Button) findViewById(R.id.top2);
        final Button button_3 = (Button) findViewById(R.id.top3);
        final Button button_4 = (Button) findViewById(R.id.top4);
        final Button button_5 = (Button) findViewById(R.id.top5);
        final Button button_6 = (Button) findViewById(R.id.top6);
        final Button button_7 = (Button) findViewById(R.id.top7);
        final Button button_8 = (Button) findViewById(R.id.top8);
        final Button button_9 = (Button) findViewById(R.id.top9);
        final Button button_10 = (Button) findViewById(R.id.top10);
        final Button button_11 = (Button) findViewById(R.id.top11);
        final Button button_12 = (Button) findViewById(R.id.top12);
        final Button button_13 = (Button) findViewById(R.id.top13);
        final Button button_14 = (Button) findViewById(R.id.top14);
        final Button button_15 = (Button) findViewById(R.id.top15);
        final Button button_16 = (Button) findViewById(R.id.top16);
        // Because of the "" prefix, a null title displays as the text "null".
        button.setText("" + titles[0]);
        button_2.setText("" + titles[1]);
        button_3.setText("" + titles[2]);
        button_4.setText("" + titles[3]);
        button_5.setText("" + titles[4]);
        button_6.setText("" + titles[5]);
        button_7.setText("" + titles[6]);
        button_8.setText("" + titles[7]);
        button_9.setText("" + titles[8]);
        button_10.setText("" + titles[9]);
        button_11.setText("" + titles[10]);
        button_12.setText("" + titles[11]);
        button_13.setText("" + titles[12]);
        button_14.setText("" + titles[13]);
        button_15.setText("" + titles[14]);
        button_16.setText("" + titles[15]);



        // Buttons 1, 5, 8, 12 and 15 are gated by the interstitial; the rest open their topic
        // directly.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent;
                // The roll is 0 to 99, so this branch is taken unless the roll is 0, about 99
                // clicks in 100.
                if (((int) (100.0d * Math.random())) > 0) {
                    if (AmharicH.this.interstitialAd.isLoaded()) {
                        AmharicH.this.interstitialAd.show();
                        // The single shared ad object holds one listener, and each gated click
                        // replaces it. The last gated button clicked therefore decides which topic
                        // the listener opens.
                        AmharicH.this.interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // The listener first requests a fresh ad so the next gated click
                                // has one to show, then opens this button's topic.
                                AdRequest adRequest = new AdRequest.Builder().build();
                                AmharicH.this.interstitialAd.loadAd(adRequest);
                                Intent nextIntent = new Intent(AmharicH.this.getApplicationContext(), Melkam_bahriH.class);
                                AmharicH.this.startActivity(nextIntent);
                            }
                        });
                        // Returning here leaves opening the topic to the listener alone; nothing
                        // is started from the click itself.
                        return;
                    } else {
                        // When isLoaded() is false the topic opens at once with no ad.
                        intent = new Intent(AmharicH.this.getApplicationContext(), Melkam_bahriH.class);
                    }
                } else {
                    // On a roll of 0 the ad is skipped entirely.
                    intent = new Intent(AmharicH.this.getApplicationContext(), Melkam_bahriH.class);
                }
                AmharicH.this.startActivity(intent);
            }
        });
        button_2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens Muslim_wendmaH with no ad in front, as do buttons 3, 4, 6, 7, 9 to 11, 13
                // and 14 for their topics.
                Intent intent = new Intent(AmharicH.this.getApplicationContext(), Muslim_wendmaH.class);
                AmharicH.this.startActivity(intent);
            }
        });
        button_3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AmharicH.this.getApplicationContext(), MahberawiH.class);
                AmharicH.this.startActivity(intent);
            }
        });
        button_4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AmharicH.this.getApplicationContext(), BegoH.class);
                AmharicH.this.startActivity(intent);
            }
        });
        button_5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same gating as button 1, opening BetesebH.
                Intent intent;
                if (((int) (100.0d * Math.random())) > 0) {
                    if (AmharicH.this.interstitialAd.isLoaded()) {
                        AmharicH.this.interstitialAd.show();
                        // Replaces the listener left by any earlier gated button; this one opens
                        // BetesebH.
                        AmharicH.this.interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                AdRequest adRequest = new AdRequest.Builder().build();
                                AmharicH.this.interstitialAd.loadAd(adRequest);
                                Intent nextIntent = new Intent(AmharicH.this.getApplicationContext(), BetesebH.class);
                                AmharicH.this.startActivity(nextIntent);
                            }
                        });
                        return;
                    } else {
                        intent = new Intent(AmharicH.this.getApplicationContext(), BetesebH.class);
                    }
                } else {
                    intent = new Intent(AmharicH.this.getApplicationContext(), BetesebH.class);
                }
                AmharicH.this.startActivity(intent);
            }
        });
        button_6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AmharicH.this.getApplicationContext(), TeqwaH.class);
                AmharicH.this.startActivity(intent);
            }
        });
        button_7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AmharicH.this.getApplicationContext(), NebiyuH.class);
                AmharicH.this.startActivity(intent);
            }
        });
        button_8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same gating, opening TewbetH; its listener likewise replaces any earlier one.
                Intent intent;
                if (((int) (100.0d * Math.random())) > 0) {
                    if (AmharicH.this.interstitialAd.isLoaded()) {
                        AmharicH.this.interstitialAd.show();
                        AmharicH.this.interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                AdRequest adRequest = new AdRequest.Builder().build();
                                AmharicH.this.interstitialAd.loadAd(adRequest);
                                Intent nextIntent = new Intent(AmharicH.this.getApplicationContext(), TewbetH.class);
                                AmharicH.this.startActivity(nextIntent);
                            }
                        });
                        return;
                    } else {
                        intent = new Intent(AmharicH.this.getApplicationContext(), TewbetH.class);
                    }
                } else {
                    intent = new Intent(AmharicH.this.getApplicationContext(), TewbetH.class);
                }
                AmharicH.this.startActivity(intent);
            }
        });
        button_9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AmharicH.this.getApplicationContext(), MotH.class);
                AmharicH.this.startActivity(intent);
            }
        });
        button_10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AmharicH.this.getApplicationContext(), SobrH.class);
                AmharicH.this.startActivity(intent);
            }
        });
        button_11.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AmharicH.this.getApplicationContext(), NiyaH.class);
                AmharicH.this.startActivity(intent);
            }
        });
        button_12.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same gating, opening ClothH.
                Intent intent;
                if (((int) (100.0d * Math.random())) > 0) {
                    if (AmharicH.this.interstitialAd.isLoaded()) {
                        AmharicH.this.interstitialAd.show();
                        AmharicH.this.interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                AdRequest adRequest = new AdRequest.Builder().build();
                                AmharicH.this.interstitialAd.loadAd(adRequest);
                                Intent nextIntent = new Intent(AmharicH.this.getApplicationContext(), ClothH.class);
                                AmharicH.this.startActivity(nextIntent);
                            }
                        });
                        return;
                    } else {
                        intent = new Intent(AmharicH.this.getApplicationContext(), ClothH.class);
                    }
                } else {
                    intent = new Intent(AmharicH.this.getApplicationContext(), ClothH.class);
                }
                AmharicH.this.startActivity(intent);
            }
        });
        button_13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AmharicH.this.getApplicationContext(), MigbH.class);
                AmharicH.this.startActivity(intent);
            }
        });
        button_14.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AmharicH.this.getApplicationContext(), IbadaH.class);
                AmharicH.this.startActivity(intent);
            }
        });
        button_15.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same gating, opening GenzebH.
                Intent intent;
                if (((int) (100.0d * Math.random())) > 0) {
                    if (AmharicH.this.interstitialAd.isLoaded()) {
                        AmharicH.this.interstitialAd.show();
                        AmharicH.this.interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                AdRequest adRequest = new AdRequest.Builder().build();
                                AmharicH.this.interstitialAd.loadAd(adRequest);
                                Intent nextIntent = new Intent(AmharicH.this.getApplicationContext(), GenzebH.class);
                                AmharicH.this.startActivity(nextIntent);
                            }
                        });
                        return;
                    } else {
                        intent = new Intent(AmharicH.this.getApplicationContext(), GenzebH.class);
                    }
                } else {
                    intent = new Intent(AmharicH.this.getApplicationContext(), GenzebH.class);
                }
                AmharicH.this.startActivity(intent);
            }
        });
        button_16.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The sixteenth button opens About rather than a topic screen.
                Intent intent = new Intent(AmharicH.this.getApplicationContext(), About.class);
                AmharicH.this.startActivity(intent);
            }
        });
        // Completion is not awaited; the banner request below is issued regardless.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        // Set before the banner's request, which runs later from the posted runnable below.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("ABCDEF012345")).build());
        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // Deferred until after layout so the container width is measured when the ad size is
        // computed.
        this.adContainer.post(new Runnable() {
            @Override
            public void run() {
                AmharicH.this.loadBanner();
            }
        });
    }

    /**
     * Clears the container first so a repeated call leaves a single ad view. The size must be set
     * before loadAd.
     */
    private void loadBanner() {
        this.bannerAd = new AdView(this);
        this.bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.bannerAd);
        AdSize adSize = computeAdSize();
        this.bannerAd.setAdSize(adSize);
        this.bannerAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Pixel width divided by density gives dp, e.g. 720 px at density 2.0 gives 360 dp. An
     * unmeasured container (width 0) falls back to the screen width.
     */
    private AdSize computeAdSize() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float width = this.adContainer.getWidth();
        if (width == 0.0f) {
            width = displayMetrics.widthPixels;
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (width / density));
    }

    @Override
    public void onDestroy() {
        // bannerAd is null if the activity ends before the posted loadBanner runs.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.bannerAd != null) {
            this.bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad view call follows super.onResume; in pause and destroy it precedes super.
        if (this.bannerAd != null) {
            this.bannerAd.resume();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // aboutmenu and topinfo lead to the same About screen.
        if (itemId == R.id.aboutmenu) {
            startActivity(new Intent(getApplicationContext(), About.class));
            return true;
        } else if (itemId == R.id.topinfo) {
            startActivity(new Intent(getApplicationContext(), About.class));
            return true;
        } else if (itemId == R.id.privacy) {
            startActivity(new Intent(getApplicationContext(), Privacy_P.class));
            return true;
        } else if (itemId == R.id.fb) {
            Uri uri = Uri.parse("https://facebook.com/examplepublisher");
            startActivity(new Intent("android.intent.action.VIEW", uri));
            return true;
        } else if (itemId == R.id.exitmenu) {
            // Finish is started before this activity closes itself, so this one is not left
            // underneath.
            startActivity(new Intent(getApplicationContext(), Finish.class));
            finish();
            return true;
        } else if (itemId == R.id.rateapp) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(new Intent("android.intent.action.VIEW", uri));
            return true;
        } else if (itemId == R.id.moreapp) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Publisher");
            startActivity(new Intent("android.intent.action.VIEW", uri));
            return super.onOptionsItemSelected(menuItem);
        } else if (itemId != R.id.shareapp) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.SUBJECT", getText(R.string.app_name));
            intent.putExtra("android.intent.extra.TEXT", "Download Islamic App:\n" + getString(R.string.short_url));
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, getText(R.string.app_name)));
            return true;
        }
    }
}
