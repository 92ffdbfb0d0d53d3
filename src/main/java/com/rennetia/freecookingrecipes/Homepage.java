/*
 * Home screen with a four-row menu that opens one of four category screens, plus banner and
 * interstitial ads. onCreate loads the banner and starts an interstitial load whose listener shows
 * the ad as soon as it loads. It also starts a Timer whose ticks hop to the UI thread to load
 * again, so each completed load can show another interstitial. Menu rows come from two parallel
 * lists that display_data turns into maps for a SimpleAdapter. Back opens an exit dialog that
 * either opens the store page or sends the user home and kills the process; onDestroy and the Exit
 * button both cancel the timer.
 */
package com.rennetia.freecookingrecipes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class Homepage extends Activity {

	Button btn_Indianvegrecipies,btn_mixindianrecipies,btn_vegnonvegRecipies,btn_recipiesvideo;
	ProgressDialog progressBar;
	ListView lst_recipe;
	/**
	 * Labels for the menu rows; index i pairs with recipe_ic[i], and the tapped index decides
	 * which screen onItemClick opens.
	 */
	ArrayList<String> recipe_name = new ArrayList<String>();
	ArrayList<Integer> recipe_ic = new ArrayList<Integer>();
	SimpleAdapter adp_recipe;
	/**
	 * Backing list for adp_recipe; display_data fills it with one map per row, keyed by the same
	 * names passed to the adapter's from array.
	 */
	ArrayList<HashMap<String, Object>> templist_recipe = new ArrayList<HashMap<String, Object>>();
	/**
	 * Id of the last tapped row; for a SimpleAdapter the id equals the position, so it ranges from
	 * 0 to 3 here.
	 */
	public static int position_recipe;
	Boolean isInternetPresent = false;
	
    private int progressBarStatus = 0;
    private Handler progressBarHandler = new Handler();
    private boolean isUpdateRequired = false;
	ArrayList<String> Title1,AppWebUrl1,VShow1,Version,Message;
	/**
	 * Created in initFullScreenAdTimer; onDestroy and the Exit button both call cancel on it, so
	 * both depend on onCreate having run first.
	 */
	Timer timer;	
	final Context context = this;
	
	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";	
	private static final String TEST_DEVICE_ID = "YOUR_TEST_DEVICE_ID";
	private static final String LOG_TAG = "InterstitialSample";

	private InterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homepage);
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice(TEST_DEVICE_ID)
        .build();
        adView.loadAd(adRequest);
        
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);   
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);               
        // Every completed load lands here, the first one and each reload from the timer, and shows
        // the ad at once.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
              Log.d(LOG_TAG, "onAdLoaded");
              displayInterstitial();
            }                
        });
       // The first tick runs at once, then every 60000 ms (60 s) until onDestroy. Each tick reloads
       // the ad, so a new interstitial can appear about once a minute.
       initFullScreenAdTimer();
		recipe_name.add("Indian Veg Recipes");
		recipe_name.add("Veg-Nonveg Recipes");
		recipe_name.add("Veg-Nonveg Snacks");
		recipe_name.add("Recipes Video");
		
		// Drawable ids stored as Integers; display_data turns them into Strings, which
		// SimpleAdapter parses back into a resource id when it binds the ImageView.
		recipe_ic.add(R.drawable.vegrecipies);
		recipe_ic.add(R.drawable.vegnonveg);
		recipe_ic.add(R.drawable.snacks);
		recipe_ic.add(R.drawable.video);
		
		lst_recipe = (ListView) findViewById(R.id.lst_recipe);
		adp_recipe = new SimpleAdapter(this, templist_recipe, R.layout.custome_home_row,new String[] { "recipe_name", "recipe_ic" },
				new int[] { R.id.textView1, R.id.imageView1 });
		// The data list is filled just after this call but before the list is first laid out,
		// which happens after onCreate returns, so no notifyDataSetChanged is needed.
		lst_recipe.setAdapter(adp_recipe);
		display_data();
	    lst_recipe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position,
	                long id) {

	            // Example: tapping "Recipes Video" (row 3) gives 3, which no branch tests for, so
	            // it falls to the else and opens VideoCategory_Tab; any row added after it would
	            // land there too.
	            position_recipe = (int) parent.getItemIdAtPosition(position);

	            if (position_recipe == 0) {
	                     Intent in = new Intent(Homepage.this, IndianVegRecipies.class);
	            	     startActivity(in);
	            }else if(position_recipe == 1){
	            	     Intent in = new Intent(Homepage.this, MixIndianRecipies.class);
	            	     startActivity(in);
	               } else if(position_recipe == 2){
	            	   	 
	            	   	 Intent in = new Intent(Homepage.this, VegNonvegRecipies.class);
	            	     startActivity(in);	
	            } else{
	            	Intent in = new Intent(Homepage.this, VideoCategory_Tab.class);
	                             startActivity(in);
	            }	
	        	                
	        }

	    });
		
	}
	
	/**
	 * A HOME key-down, when one reaches the activity, is routed to onBackPressed and so to the
	 * exit dialog; every other key gets the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    switch (event.getAction()) {
	    case KeyEvent.ACTION_DOWN:
	        switch (keyCode) {	        
	        case KeyEvent.KEYCODE_HOME:
	            this.onBackPressed();
	            return true;
	        }
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * The loop bound is recipe_name; if recipe_ic were shorter, get would throw, the catch would
	 * swallow it, and that row's map would simply lack recipe_ic. With the four pairs here it adds
	 * four maps.
	 */
	public void display_data() {
		for (int i = 0; i < recipe_name.size(); i++) {
			HashMap<String, Object> temp_recipe = new HashMap<String, Object>();
			try {
				temp_recipe.put("recipe_name", recipe_name.get(i).toString());
			} catch (Exception e) {
			}
			try {
				temp_recipe.put("recipe_ic", recipe_ic.get(i).toString());
			} catch (Exception e) {
			}
			templist_recipe.add(temp_recipe);
		}
   }
	
	@Override
	public void onBackPressed() {
		showExitDialog();
	}	
	
	/**
	 * The dialog is not cancelable, so only its two buttons close it; the message TextView exists
	 * once show() has run and gets LinkMovementMethod so links in the message can be tapped.
	 */
	void showExitDialog() {

		((TextView) new AlertDialog.Builder(this).setTitle("Thanx for using App!").setMessage("If You Like Our App Please RateUs")
		.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.rennetia.freecookingrecipes"));
				startActivity(intent);
				// Finishes only this activity, after handing the store URL to whatever app handles
				// ACTION_VIEW.
				finish();
			}
		}).setNegativeButton("Exit",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						
						try{
							// Stops the ad timer first so no tick fires while the process is being
							// torn down.
							timer.cancel();
							
							Intent intent = new Intent(Intent.ACTION_MAIN);
							intent.addCategory(Intent.CATEGORY_HOME);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
							// Kills the app's own process right after the home screen is
							// requested, which ends every activity and thread of the app.
							android.os.Process.killProcess(android.os.Process.myPid());							
							
						}catch(Exception e){
							// The fallback repeats the same home-and-kill steps, so Exit still
							// leaves the app if anything above threw.
							System.out.println("Error"+e);
							Intent intent = new Intent(Intent.ACTION_MAIN);
							intent.addCategory(Intent.CATEGORY_HOME);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
							android.os.Process.killProcess(android.os.Process.myPid());
						}
						
						
						
					}
				}).setCancelable(false).show().findViewById(android.R.id.message))
				.setMovementMethod(LinkMovementMethod.getInstance());

	}
	
	
	 /**
	  * Takes a View so it fits an XML onClick handler; unlike displayInterstitial, it logs when no
	  * ad is ready.
	  */
	 public void showInterstitial(View unusedView) {
		    if (interstitialAd.isLoaded()) {
			      interstitialAd.show();
		    } else {
			      Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
		     }
	 }
	 
	 /**
	  * Maps the four AdRequest error codes to text; any other code returns the empty string.
	  */
	 private String getErrorReason(int errorCode) {
		    String errorReason = "";
		    switch(errorCode) {
		      case AdRequest.ERROR_CODE_INTERNAL_ERROR:
		        errorReason = "Internal error";
		        break;
		      case AdRequest.ERROR_CODE_INVALID_REQUEST:
		        errorReason = "Invalid request";
		        break;
		      case AdRequest.ERROR_CODE_NETWORK_ERROR:
		        errorReason = "Network Error";
		        break;
		      case AdRequest.ERROR_CODE_NO_FILL:
		        errorReason = "No fill";
		        break;
		    }
		    return errorReason;
	  }
	 
	 public void displayInterstitial() {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
	 }
	 
	 /**
	  * The TimerTask runs on the Timer's own background thread, which is why timerMethod hops to
	  * the UI thread.
	  */
	 private void initFullScreenAdTimer() {
		    timer = new Timer();
		    timer.schedule(new TimerTask() {                
		        @Override
		        public void run() {
		            timerMethod();
		        }
		    }, 0, 60000); //time interval 60sec
	 }
	 
	 @Override
	 protected void onDestroy() {
		    // Cancels the timer so no tick posts another ad load after the activity is gone.
		    timer.cancel();
		    super.onDestroy();
	 }

	 private void timerMethod() {  
		    this.runOnUiThread(new Runnable() {
		 		        @Override
			            public void run() {
			            	// Sends a fresh request on each tick; when it completes, onAdLoaded
			            	// fires and calls displayInterstitial.
			            	AdRequest adRequest = new AdRequest.Builder().build();		                   
			            	interstitialAd.loadAd(adRequest);                
			            }
			     });   
		}
	 
	 /**
	  * Example: ERROR_CODE_NO_FILL logs "onAdFailedToLoad (No fill)" under LOG_TAG.
	  */
	 public void onAdFailedToLoad(int errorCode) {
		    String message = String.format("onAdFailedToLoad (%s)",
		    		getErrorReason(errorCode));
		    Log.d(LOG_TAG, message);		    
	 }	
}
