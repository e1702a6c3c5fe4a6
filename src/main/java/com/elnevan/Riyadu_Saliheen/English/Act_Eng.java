/*
 * Shows one text per page in a swipeable pager, opening at the page index the caller passes, with
 * buttons to jump to a random page, share the current page, and step forward or back. Stepping can
 * show a full-screen ad when it lands on certain pages. A rewarded ad is requested on create, and
 * when it loads a dialog offers it. When a rewarded video plays to the end, ads are initialised
 * and a banner is loaded into the ad container. The banner exists only from then on, so the
 * lifecycle methods pass pause, resume and destroy to it only when it is set.
 */
package com.elnevan.Riyadu_Saliheen.English;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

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
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Arrays;

public class Act_Eng extends androidx.appcompat.app.AppCompatActivity implements RewardedVideoAdListener {

	ViewPager pager;
	androidx.viewpager.widget.PagerAdapter pagerAdapter;
	/**
	 * The page texts received from the caller. The pager, the random button and the share button
	 * all index this same array, so a page number is also an array index.
	 */
	String[] postTexts;
	/**
	 * Obtained in onCreate with this activity as its listener; onDestroy clears the listener
	 * again.
	 */
	private com.google.android.gms.ads.reward.RewardedVideoAd rewardedAd;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.txt_display);
		setTitle(R.string.app_name);
		
		pager = (ViewPager) findViewById(R.id.pager);
		Bundle extras = getIntent().getExtras();
		// The caller must put both "post" and "post_array1" in the intent, since getExtras returns
		// null when there are none. A missing "post" reads as 0, which is the first page.
		int pageNo = extras.getInt("post");
		postTexts = extras.getStringArray("post_array1");
		pagerAdapter = new PostPagerAdapter(this, postTexts);
		pager.setAdapter(pagerAdapter);
		pager.setCurrentItem(pageNo);
		
		Button button = (Button)findViewById(R.id.randm);
		button.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
				double x = Math.random();
				// Math.random() is in [0,1), so y is any page from 0 to postTexts.length - 1.
				int y = (int) (x * postTexts.length);
	            pager.setCurrentItem(y, true);
			}
		});
		Button button2 = (Button)findViewById(R.id.rand_f);
		button2.setOnClickListener(new View.OnClickListener() {
			@Override//share code
			public void onClick(View v) {
			    String share = "\n\n" + "Download This App:"+ "\n" + getString(R.string.short_url);
				Intent i = new Intent();
	            i.setAction(Intent.ACTION_SEND);
	            i.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
	            // Sends the text of the page now on screen with the download line appended. For
	            // example, on page 3 it sends postTexts[3], two line breaks, "Download This App:",
	            // a line break and the short link.
	            i.putExtra(Intent.EXTRA_TEXT, postTexts[pager.getCurrentItem()] + share);
	            i.setType("text/plain");
	            Act_Eng.this.startActivity(Intent.createChooser(i, getText(R.string.app_name)));
			}
		});
		Button next = (Button)findViewById(R.id.next_f);
		next.setOnClickListener(new View.OnClickListener() {	
			@Override //next button
			public void onClick(View v) {
				// On the last page ViewPager clamps the +1, so the page stays put and the check
				// below sees the same index.
				pager.setCurrentItem(pager.getCurrentItem()+1);
				// The ad appears only when the step lands on index 25, the 26th page, and only
				// once it has loaded. interstitialAd is assigned further down in onCreate, which
				// finishes before any click is delivered.
				if(pager.getCurrentItem()==25 && interstitialAd != null && interstitialAd.isLoaded()) {
						interstitialAd.show();				
			}
		}});
		Button back = (Button)findViewById(R.id.back_f);
		back.setOnClickListener(new View.OnClickListener() {	
			@Override //back button
			public void onClick(View v) {
				pager.setCurrentItem(pager.getCurrentItem()-1);
				// The same rule going backwards, at index 10. On the first page the -1 is clamped
				// to 0, so no ad shows there.
				if(pager.getCurrentItem()==10 && interstitialAd != null && interstitialAd.isLoaded()) {
						interstitialAd.show();				
			}
		}});
		
		// Requested once, here; the next and back buttons only read it.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
		rewardedAd.setRewardedVideoAdListener(this);
		// The listener is attached before the load starts, so the loaded callback cannot be
		// missed.
		loadRewardedAd();
	}
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nav_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	
    	// Each branch opens its screen or link. Ids that no branch matches reach the superclass
    	// call at the end.
    	int id =item.getItemId();
		if (id == R.id.aboutmenu) {
    		Intent intent = new Intent(this.getApplicationContext(),About.class); 
	        startActivity(intent);
    	   return true;
    	}
        if (id == R.id.topinfo) {
    		Intent intent = new Intent(this.getApplicationContext(),About.class); 
	        startActivity(intent);
    	   return true;
    	}    	
        if (id == R.id.privacy) {
			Intent intent = new Intent(this.getApplicationContext(),Privacy_P.class);
			startActivity(intent);
			return true;
		}
        if (id == R.id.fb) {
			Uri uri = Uri.parse("https://facebook.com/exampleapps");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
    		return true;
    	}

    	if (id == R.id.exitmenu) {
    		// Starts Finish and closes this screen, so going back does not return here.
    		Intent intent = new Intent(this.getApplicationContext(),Finish.class);
    		startActivity(intent);
    		finish();
    		return true;
    	}
		if (id == R.id.rateapp) { 
			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName());
			startActivity(new Intent(Intent.ACTION_VIEW, uri)); 
			return true; 
		} 
		if (id == R.id.moreapp) { 
			Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
    	} 
		else if (id == R.id.shareapp) {
		String share = "Download Islamic App:" + "\n"  + getString(R.string.short_url);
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
    /**
     * Builds and shows a dialog from the given layout, which must contain a button with id
     * btnDialog. Pressing it plays the rewarded ad if it is loaded and dismisses the dialog either
     * way.
     */
    private void showRewardDialog(final int layout) {
		dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
		View review = getLayoutInflater().inflate(layout, null);
		Button button = (Button) review.findViewById(R.id.btnDialog);
		dialogBuilder.setView(review);
		dialog = dialogBuilder.create();

		// The transparent background lets the layout draw its own shape. The animation style is
		// set on the window attributes before show() so it applies when the dialog appears.
		ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
		WindowManager.LayoutParams WMLP = dialog.getWindow()
				.getAttributes();
		WMLP.windowAnimations = R.style.DialogAnimation;
		dialog.getWindow().setBackgroundDrawable(back);

		dialog.show();

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (rewardedAd.isLoaded()) {
					rewardedAd.show();
				}
				dialog.dismiss();
			}
		});
	}
    /**
     * Held as fields so the button listener inside showRewardDialog can dismiss the dialog it
     * built.
     */
    androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
	androidx.appcompat.app.AlertDialog dialog;
    
    
	@Override
	public void onRewardedVideoAdLeftApplication() {
	}

	@Override
	public void onRewardedVideoAdClosed() {
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		// Each successful load offers the video through the dialog instead of playing it directly.
		showRewardDialog(R.layout.reward_video);
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
	}


	@Override
	public void onRewardedVideoAdOpened() {
	}


	@Override
	public void onRewarded(com.google.android.gms.ads.reward.RewardItem reward) {
		// Type and amount are joined with no separator, so type "coins" with amount 10 shows
		// "coins10".
		Toast.makeText(this, reward.getType() + reward.getAmount(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRewardedVideoStarted() {
		
	}
	private AdView bannerAdView;
	private InterstitialAd interstitialAd;
	private FrameLayout adContainer;
	/**
	 * Runs only after onRewardedVideoCompleted has assigned adContainer. It replaces any earlier
	 * banner in the container and adds the view before the size is computed.
	 */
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
	 * Adaptive banners take their width in dp, so pixels are divided by density. Before layout
	 * getWidth returns 0, and the full screen width is used instead: 1080 px at density 2.625
	 * gives 1080 / 2.625 = 411.4, truncated to 411 dp.
	 */
	private AdSize createAdSize() {
	    Display display = getWindowManager().getDefaultDisplay();
	    DisplayMetrics outMetrics = new DisplayMetrics();        
	    display.getMetrics(outMetrics);

	    float density  = outMetrics.density;
	    float adWidthPixels = adContainer.getWidth();
	    if (adWidthPixels == 0) {
	        adWidthPixels = outMetrics.widthPixels;
	    }

	    int adWidth = (int) (adWidthPixels / density);

	    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
	@Override
	public void onRewardedVideoCompleted() {
		// Initialisation, the test device setting and the banner load all happen here. No banner
		// appears until a rewarded video has been watched to the end.
		MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
			  @Override
			  public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus p0) {
			  }
			});
			
			  MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
			          .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
			          .build());
			adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
			// Posting defers the load until the container has been laid out, so createAdSize can
			// read its real width rather than 0.
			adContainer.post(new Runnable() {
			  @Override
			  public void run() {
			      // Load a banner ad.
			      loadBannerAd();
			  }
			});
	}

	private void loadRewardedAd() {
		// The result arrives through the listener methods above, and only a successful load leads
		// to the dialog.
		rewardedAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",new AdRequest.Builder().build());
	}

@Override
public void onPause() {
	// The banner is paused before super.onPause and resumed after super.onResume, mirroring the
	// lifecycle order.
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
    // Destroy the AdView, and detach this screen from the rewarded ad.
    if (bannerAdView != null) {
        bannerAdView.destroy();
    }
    rewardedAd.setRewardedVideoAdListener(null);
    super.onDestroy();
}
}
