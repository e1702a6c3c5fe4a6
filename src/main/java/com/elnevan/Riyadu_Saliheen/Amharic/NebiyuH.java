/*
 * Fills a list screen with titles from the nebiyu table and sends a tap to Act_Am along with the
 * full title array and the row position. The titles come from the second column of each row,
 * converted one by one with TextConverter.convert and then arranged by ArrayOrderer. The adapter
 * and the click handler share that one array, so positions agree. A banner ad is created after the
 * ad container is laid out, and the lifecycle overrides act on it only once it exists. An options
 * menu opens the app's info screens, outside pages, sharing, or the exit screen.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NebiyuH  extends AppCompatActivity {
	
	  /**
	   * Used only for the single query in onCreate and closed right after it.
	   */
	  private DatabaseHelper dbHelper;
	  private ListView listView;
	  private com.elnevan.Riyadu_Saliheen.common.ChapterListAdapter adapter;
	  /**
	   * Stays null until the posted loadBannerAd call creates it.
	   */
	  private AdView adView;
      private FrameLayout adContainer;
	  
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listor_home);
        dbHelper = new DatabaseHelper(this);
        // The database is prepared before it is opened for reading; the query depends on this
        // order.
        dbHelper.prepareDatabase();

        List<String> list = new ArrayList<String>();
        String[] arr_length = new String[8];
        int count = 0;
        String sQuery = String.format("SELECT * FROM nebiyu");
        // Every row adds its column at index 1 to list in cursor order. No rows means the adapter
        // gets an empty array.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(sQuery, null);
        while (cursor.moveToNext()) {
        	String temp_line = cursor.getString(1);
        	list.add(temp_line);
        	if(count < 8) {
        		arr_length[count] = temp_line;
        		count++;
        	}        	
        }
        // The cursor is closed first, then the helper, since the cursor belongs to the helper's
        // database.
        cursor.close();
        dbHelper.close();
        // Each title is converted in place by index, so titles_new[i] matches row i of the query.
        String[] titles_new = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
        	titles_new[i] = TextConverter.convert(list.get(i));
        }
        // Both the adapter and the listener use this one array, so a row's position is a valid
        // index into it.
        final String[] ordered = new ArrayOrderer(titles_new).order();
        
        // A fixed escaped string becomes the activity title; it does not depend on the data.
        setTitle("\u12e8\u1290\u1265\u12e9\u1295 (\u1230.\u12d0.\u12c8) \u1264\u1270\u1230\u1266\u127d\u1293 \u12d1\u1208\u121b\u12ce\u127d\u1295 \u1235\u1208\u121b\u120b\u1245");
        listView = (ListView) findViewById(R.id.listView);
        adapter = new com.elnevan.Riyadu_Saliheen.common.ChapterListAdapter(this, ordered);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            
        	@Override
        	public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {         
        			
                 // The extras carry the row position as post, the fixed value 1 as post_cat, and
                 // the complete ordered array as post_array1.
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
	     // This configuration is global and is in place before the banner request is made.
	     MobileAds.setRequestConfiguration(requestConfiguration);
	     // Posting to the container defers loadBannerAd until after layout, so computeAdSize can
	     // read the container's measured width.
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
		  // The banner may not exist yet if onResume runs before the posted load.
		  if (adView != null) {
		      adView.resume();
		    }
		}

		/** Called when another activity is taking focus. */
		@Override
		public void onPause() {
		  // The banner is paused before the activity pauses.
		  if (adView != null) {
		    adView.pause();
		  }
		  super.onPause();
		}

		/** Called when the activity is about to be destroyed. */
		@Override
		public void onDestroy() {
		  // Destroying the banner here frees it along with the activity; the null check covers the
		  // case where it was never built.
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
	      // Removing any earlier child keeps only the new banner in the container.
	      adContainer.removeAllViews();
	      adContainer.addView(adView);

	      // Calculate the width and height of ad view. This is used for the adaptive banner.
	      AdSize adSize = computeAdSize();

	      // Set the adaptive ad's size on the ad view.
	      adView.setAdSize(adSize);

	      // Load a banner ad into the ad view
	       AdRequest adRequest = new AdRequest.Builder().build();
	       // The size is already set, as a banner must have one before it loads.
	       adView.loadAd(adRequest);
	    }
		//adaptive banner size
		private AdSize computeAdSize() {
			  Display display = getWindowManager().getDefaultDisplay();
			  DisplayMetrics outMetrics = new DisplayMetrics();
			  display.getMetrics(outMetrics);

			  float widthPixels = outMetrics.widthPixels;
			  float density = outMetrics.density;

			  // Zero when the container has not been laid out yet.
			  int adWidth = adContainer.getWidth();

		      // If the ad hasn't been laid out, default to the full screen width.
		      if (adWidth == 0) {
		        // If the container width is still 0 and the screen is 720 px at density 2.0, the
		        // requested width is 720 / 2.0 = 360 dp; a fractional result is truncated by the
		        // int cast.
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
		// Returning true displays the menu.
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

		// Shows the same About screen as aboutmenu.
		if (id == R.id.topinfo) {
			startActivity(new Intent(getApplicationContext(), About.class));
			return true;
		}
		if (id == R.id.privacy) {
			startActivity(new Intent(getApplicationContext(), Privacy_P.class));
			return true;
		}

		if (id == R.id.fb) {
			// Opens a fixed web address through an ACTION_VIEW intent.
			Uri uri = Uri.parse("https://facebook.com/exampledeveloper");
			Intent myIntent5 = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(myIntent5);
			return true;
		}
		if (id == R.id.exitmenu) {
			// Finish is started before this activity calls finish, so the user lands on Finish and
			// this screen leaves the back stack.
			startActivity(new Intent(getApplicationContext(), Finish.class));
		    finish();
			return true;
		}
		if (id == R.id.rateapp) {
			// The listing address uses the running app's package name.
			final String appPackageName = getPackageName();
			Uri uri = Uri
					.parse("https://play.google.com/store/apps/details?id="
							+ appPackageName);
			Intent myIntent4 = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(myIntent4);
			return true;
		}
		if (id == R.id.moreapp) {
			// Unlike its neighbours, this branch does not return, so the final superclass call
			// supplies the method's result.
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
			// The message is a fixed prefix, a newline and the short_url resource, offered through
			// a chooser titled with the app name.
			sendIntent.putExtra(Intent.EXTRA_TEXT,
					"Download Islamic App:" + "\n"
							+ getString(R.string.short_url));
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent,
					getText(R.string.app_name)));

			return true;
		}
		// Falls back to the superclass for any item not handled above.
		return super.onOptionsItemSelected(item);
	}
}
