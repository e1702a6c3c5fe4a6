package com.elnevan.Riyadu_Saliheen.Amharic;

import android.content.Intent;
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elnevan.Riyadu_Saliheen.About;
import com.elnevan.Riyadu_Saliheen.Finish;
import com.elnevan.Riyadu_Saliheen.Privacy_P;
import com.elnevan.Riyadu_Saliheen.R;
import com.elnevan.Riyadu_Saliheen.util.PostPagerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;

/**
 * Pages through the string array passed in the launching intent, one post per page. It adds share,
 * random and step buttons, and an adaptive banner at the bottom.
 */
public class Act_Am extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    private FrameLayout adContainer;
    private AdView bannerAd;
    ViewPager pager;
    PagerAdapter pagerAdapter;
    String[] posts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.txt_display);
        setTitle("\u122a\u12eb\u12f5 \u1237\u120a\u1202\u1295");

        pager = findViewById(R.id.pager);
        // The launching intent must carry extras; without them getExtras() returns null and the
        // next line throws. A missing "post" key reads as 0.
        Bundle extras = getIntent().getExtras();
        int i = extras.getInt("post");
        // The same array backs the adapter and the share text, so a pager index is also an index
        // into posts.
        this.posts = extras.getStringArray("post_array1");
        this.pagerAdapter = new PostPagerAdapter(this, this.posts);
        this.pager.setAdapter(this.pagerAdapter);
        // ViewPager clamps an out-of-range start index to the first or last page.
        this.pager.setCurrentItem(i);
        findViewById(R.id.randm).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Math.random() is in [0, 1), so the cast yields any page from 0 to posts.length - 1.
                int page = (int) (Math.random() * Act_Am.this.posts.length);
                Act_Am.this.pager.setCurrentItem(page, true);
            }
        });
        findViewById(R.id.rand_f).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String str = "\n\nDownload This App:\n" + Act_Am.this.getString(R.string.short_url);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", Act_Am.this.getText(R.string.app_name));
                // Shares the text of the page currently shown, followed by the download link.
                intent.putExtra("android.intent.extra.TEXT", Act_Am.this.posts[Act_Am.this.pager.getCurrentItem()] + str);
                intent.setType("text/plain");
                Act_Am.this.startActivity(Intent.createChooser(intent, Act_Am.this.getText(R.string.app_name)));
            }
        });
        Button next = findViewById(R.id.next_f);
        Button back = findViewById(R.id.back_f);
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Act_Am.this.pager.setCurrentItem(Act_Am.this.pager.getCurrentItem() + 1);
                // The page is read after the move, so this fires on arriving at page 25 going
                // forward. On the last page the move does nothing and the page number stays as it
                // was.
                if (Act_Am.this.pager.getCurrentItem() == 25 && Act_Am.this.interstitialAd != null && Act_Am.this.interstitialAd.isLoaded()) {
                    Act_Am.this.interstitialAd.show();
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Act_Am.this.pager.setCurrentItem(Act_Am.this.pager.getCurrentItem() - 1);
                // Going back, the check fires on arriving at page 10.
                if (Act_Am.this.pager.getCurrentItem() == 10 && Act_Am.this.interstitialAd != null && Act_Am.this.interstitialAd.isLoaded()) {
                    Act_Am.this.interstitialAd.show();
                }
            }
        });
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        // Set here, before the banner's request, because loadBanner runs later from a posted
        // runnable.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("ABCDEF012345")).build());
        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // Posting defers loadBanner until after the first layout pass, so the container has a
        // measured width.
        this.adContainer.post(new Runnable() {

            @Override
            public void run() {
                Act_Am.this.loadBanner();
            }
        });
    }

    /**
     * Clears the container so a repeated call leaves one ad view rather than stacking another. The
     * size is set before loadAd, as AdView requires.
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
     * Converts the container width from pixels to dp, e.g. 1080 px at density 2.75 gives 392 dp.
     * If the container has no width yet, the full screen width is used.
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
        // bannerAd stays null if the activity is destroyed before the posted loadBanner ran.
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
        // The ad view call comes after super.onResume, whereas pause and destroy make theirs
        // before super.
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
        // aboutmenu and topinfo both open About.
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
            // Starts Finish, then closes this activity so it is not left underneath.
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
