/*
 * Lists the titles stored in the niya table and opens Act_Am for the tapped one, passing the whole
 * ordered title array and the position. It also requests an interstitial ad at the start of
 * onCreate and shows it on load only when a random draw passes. The list is built from the second
 * column of each row, converted with TextConverter.convert and ordered by ArrayOrderer. That array
 * feeds the adapter and is captured by the click listener, so positions match. A banner is laid
 * out into the ad container after layout through a posted Runnable, and the lifecycle overrides
 * act on it only after it has been created.
 */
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
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevan.Riyadu_Saliheen.About;
import com.elnevan.Riyadu_Saliheen.English.DatabaseHelper;
import com.elnevan.Riyadu_Saliheen.Finish;
import com.elnevan.Riyadu_Saliheen.Privacy_P;
import com.elnevan.Riyadu_Saliheen.R;
import com.elnevan.Riyadu_Saliheen.common.ArrayOrderer;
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
import java.util.List;

public class NiyaH  extends AppCompatActivity {
	
	private DatabaseHelper dbHelper;
    private ListView listView;
	private com.elnevan.Riyadu_Saliheen.common.ChapterListAdapter adapter;
    /**
     * Null until the posted loadBannerAd creates it; the lifecycle overrides check this.
     */
    private AdView adView;
    private FrameLayout adContainer;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listor_home);
		
		// The interstitial is final because the listener below calls show on it from inside its
		// callback.
		final InterstitialAd interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		final AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
		
		// onAdClosed does nothing, so closing the interstitial simply returns to this list.
		interstitial.setAdListener(new AdListener(){
			
			@Override
			public void onAdClosed() {}
			
			@Override
			public void onAdLoaded() {
                // rand is an integer from 0 to 99, and only 51 to 99 pass, so 49 of 100 values
                // show the ad. For example, 0.734 gives 73 and the ad is shown, while 0.50 gives
                // 50 and it is not.
                double randomValue = Math.random();
                	int rand = (int) (randomValue * 100);// random integer in range 0 to 99
                        
                        if (rand > 50) {  // show the ad about half of the time
                            interstitial.show();//display Ad
                        }
			}
		});
		
		// One interstitial request is made per onCreate, so recreating the activity requests and
		// may show another.
		interstitial.loadAd(interstitialRequestBuilder.build());
		
        dbHelper = new DatabaseHelper(this);
        // prepareDatabase runs before the database is opened for reading, and the query below
        // depends on it.
        dbHelper.prepareDatabase();

        List<String> list = new ArrayList<String>();
        String[] arr_length = new String[8];
        int count = 0;
        String sQuery = String.format("SELECT * FROM niya");
        // Each row adds its index 1 column, the second column of SELECT *, in cursor order; an
        // empty table produces an empty list.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(sQuery, null);
        while (cursor.moveToNext()) {
        	String temp_line = cursor.getString(1);
        	list.add(temp_line);
        	if(count < 8) {
        		arr_length[count] = temp_line;
        		count++;
        	}        	
        }
        // The cursor is closed before its helper; the helper is not used again here.
        cursor.close();
        dbHelper.close();
               
        // The titles are converted by index, so titles_new[i] comes from row i.
        String[] titles_new = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
        	titles_new[i] = TextConverter.convert(list.get(i));
        }

        // This array is shown by the adapter and captured by the listener, keeping tapped
        // positions valid indexes.
        final String[] ordered = new ArrayOrderer(titles_new).order();
        // The activity title is a fixed string, independent of the table.
        setTitle("ኒያ");
        listView = (ListView) findViewById(R.id.listView);
        adapter = new com.elnevan.Riyadu_Saliheen.common.ChapterListAdapter(this, ordered);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           
        	@Override
        	public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {         
        		
                 
                 // Act_Am receives the position as post, the constant 1 as post_cat, and the
                 // complete ordered array as post_array1.
                 Intent i = new Intent(getApplicationContext(), Act_Am.class);
                 Bundle bundle = new Bundle();
                 bundle.putInt("post", position);
                 bundle.putInt("post_cat",1);
                 bundle.putStringArray("post_array1", ordered);
                 i.putExtras(bundle);
                 startActivity(i);
            } 
       });
	
		//initialize SDK
		MobileAds.initialize(this, new OnInitializationCompleteListener(){
				
				@Override
				public void onInitializationComplete(InitializationStatus init_Ads) {}
			});
			
			//Tester devices
			RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
		    .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
		    .build();
	     // The global request configuration is set before the banner request in loadBannerAd.
	     MobileAds.setRequestConfiguration(requestConfiguration);
	     // The banner is posted to run after the container's layout, so computeAdSize can usually
	     // read a nonzero width.
	     adContainer = findViewById(R.id.ad_view_container);

	     //load ad to fit screen size
	      adContainer.post(new Runnable() {
	         @Override
	         public void run() {
	            loadBannerAd();
	         }
	      });
	}

		/** Called when the activity has become visible. */
		@Override
		public void onResume() {
		  super.onResume();
		  if (adView != null) {
		      adView.resume();
		    }
		}

		/** Called when another activity is taking focus. */
		@Override
		public void onPause() {
		  // The banner pauses before the activity does.
		  if (adView != null) {
		    adView.pause();
		  }
		  super.onPause();
		}

		/** Called when the activity is about to be destroyed. */
		@Override
		public void onDestroy() {
		  // Frees the banner when the activity ends; it is skipped if the posted load never ran.
		  if (adView != null) {
		    adView.destroy();
		  }
		  super.onDestroy();
		}
		
	//call adview function	
	  private void loadBannerAd() {

	      // Create a new ad view.
	      adView = new AdView(this);
	      adView.setAdUnitId(BANNER_AD_UNIT_ID);
	      // Any earlier banner is removed so the container holds just this one.
	      adContainer.removeAllViews();
	      adContainer.addView(adView);

	      // Calculate the width and height of ad view. This is used for the adaptive banner.
	      AdSize adSize = computeAdSize();

	      // Set the adaptive ad's size on the ad view.
	      adView.setAdSize(adSize);

	      // Load a banner ad into the ad view
	       AdRequest adRequest = new AdRequest.Builder().build();
	       // The adaptive size is set before this call, as loading needs a size.
	       adView.loadAd(adRequest);
	    }
		//adaptive banner size
		private AdSize computeAdSize() {
			  Display display = getWindowManager().getDefaultDisplay();
			  DisplayMetrics outMetrics = new DisplayMetrics();
			  display.getMetrics(outMetrics);

			  float widthPixels = outMetrics.widthPixels;
			  float density = outMetrics.density;

			  // The width in pixels, which is zero before layout.
			  int adWidth = adContainer.getWidth();

		      // If the ad hasn't been laid out, default to the full screen width.
		      if (adWidth == 0) {
		        // With a 1440 px screen at density 3.5 as the fallback, the banner width requested
		        // below is (int)(1440 / 3.5) = 411 dp.
		        adWidth = (int) widthPixels;
		      }
		      // Return the ad size
		      return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidth / density));
		}
	     
		
	     // Replace BANNER_AD_UNIT_ID with your AdMob ad unit id.
	     
	     private static final String BANNER_AD_UNIT_ID="ca-app-pub-0000000000000000/0000000000";
  
     // Method to create an options menu.
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.nav_main, menu);
		// Returning true lets the menu appear.
		return true;
	}

	// Method to handle item selection in the options menu.
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Menu options
		if (id == R.id.aboutmenu) {
			startActivity(new Intent(getApplicationContext(), About.class));
			return true;
		}

		if (id == R.id.topinfo) {
			// topinfo opens the same About screen as aboutmenu.
			startActivity(new Intent(getApplicationContext(), About.class));
			return true;
		}
		if (id == R.id.privacy) {
			startActivity(new Intent(getApplicationContext(), Privacy_P.class));
			return true;
		}

		if (id == R.id.fb) {
			// Opens a fixed web page through ACTION_VIEW.
			Uri uri = Uri.parse("https://facebook.com/exampledeveloper");
			Intent myIntent5 = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(myIntent5);
			return true;
		}
		if (id == R.id.exitmenu) {
			// Finish starts first, then this activity closes, so it is no longer on the back
			// stack.
			startActivity(new Intent(getApplicationContext(), Finish.class));
		    finish();
			return true;
		}
		if (id == R.id.rateapp) {
			// The store page address is formed from this app's package name.
			final String appPackageName = getPackageName();
			Uri uri = Uri
					.parse("https://play.google.com/store/apps/details?id="
							+ appPackageName);
			Intent myIntent4 = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(myIntent4);
			return true;
		}
		if (id == R.id.moreapp) {
			// There is no return in this branch, so the method continues to the superclass call
			// and returns its result.
			final String appPackageName = "Example+Developer";
			Uri uri = Uri
					.parse("https://play.google.com/store/apps/developer?id="
							+ appPackageName);
			Intent myIntent2 = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(myIntent2);
		} else if (id == R.id.shareapp) {

			// share app function

			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT,
					getText(R.string.app_name));
			// The shared text joins a fixed prefix, a newline and the short_url resource; the
			// chooser is titled with the app name.
			sendIntent.putExtra(Intent.EXTRA_TEXT,
					"Download Islamic App:" + "\n"
							+ getString(R.string.short_url));
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent,
					getText(R.string.app_name)));

			return true;
		}
		// Any item not handled above goes to the superclass.
		return super.onOptionsItemSelected(item);
	}
}
