/*
 * Shows a grid of cake recipe videos and opens a player for the tapped one. onCreate loads a
 * banner ad and checks connectivity. With a connection it shows a spinner and calls
 * basicInitializations; without one it shows an alert and no adapter is ever set on the grid.
 * basicInitializations runs a worker thread that posts back to the main thread, where the spinner
 * is dismissed and a LazyAdapter is built from the three parallel static arrays. A tap copies the
 * row's video ID and title into static fields and then starts Playvideo.
 */
package com.rennetia.freecookingrecipes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CakeRecipesVideo extends Activity {
	/**
	 * Title of the last tapped row, read from that row's txt_Recipiesdesc view; it stays "" until
	 * the first tap.
	 */
	public static String itemname = "";
	/**
	 * Video ID of the last tapped row, null until the first tap; the Intent to Playvideo carries
	 * no extras, so this static field is where the tapped ID is kept.
	 */
	public static String VideoID;
	public static String value_check;
	LazyAdapter adp;
	ConnectionDetector cd;
	GridView grid_videolist;
	Boolean isInternetPresent = false;
	ProgressDialog progressBar;
	private static final String TEST_DEVICE_ID = "YOUR_TEST_DEVICE_ID";
   private int progressBarStatus = 0;
   /**
    * Created while the activity is constructed on the main thread, so runnables posted to it run
    * on the main thread, where the grid may be touched.
    */
   private Handler progressBarHandler = new Handler();
   private boolean isUpdateRequired = false;
	/**
	 * Thumbnail URLs; entry i embeds the same ID as array_videoid[i], and all three arrays hold 31
	 * entries, so one index selects a matching thumbnail, title and ID.
	 */
	public static String[] array_url = {
		"http://i.ytimg.com/vi/ZqMqTB7RSjo/0.jpg",
		"http://i.ytimg.com/vi/jlqMXMHO4UQ/0.jpg",
		"http://i.ytimg.com/vi/hNTsidPjynA/0.jpg",
		"http://i.ytimg.com/vi/0SCMs-xIu2U/0.jpg",
		"http://i.ytimg.com/vi/8MscAxRx6Zo/0.jpg",
		"http://i.ytimg.com/vi/-rnQ40pX-zM/0.jpg",
		"http://i.ytimg.com/vi/U3PRSBQUowA/0.jpg",
		"http://i.ytimg.com/vi/gWRtmu9sg7M/0.jpg",
		"http://i.ytimg.com/vi/ot5YdDTLTBY/0.jpg",
		"http://i.ytimg.com/vi/kAPmbQg4pbU/0.jpg",
		
		"http://i.ytimg.com/vi/6Zx7dm0Y1sk/0.jpg",		
		"http://i.ytimg.com/vi/Gp9yAynXL5E/0.jpg",
		"http://i.ytimg.com/vi/yHXO5aMSJkE/0.jpg",
		"http://i.ytimg.com/vi/YqGLgcnP2HQ/0.jpg",
		"http://i.ytimg.com/vi/cDyKS9CDz3s/0.jpg",
		"http://i.ytimg.com/vi/SbGpjrHcsIk/0.jpg",
		"http://i.ytimg.com/vi/TQu2uKClXZ4/0.jpg",
		"http://i.ytimg.com/vi/9gDez9HmRmM/0.jpg",
		"http://i.ytimg.com/vi/jqW-cD7Ei4U/0.jpg",
		"http://i.ytimg.com/vi/Gw_lWcbaZMw/0.jpg",
		
		"http://i.ytimg.com/vi/0gEdU0we36Y/0.jpg",		
		"http://i.ytimg.com/vi/5BQ63W6_uFU/0.jpg",
		"http://i.ytimg.com/vi/IIFvp4ud8Ng/0.jpg",
		"http://i.ytimg.com/vi/BlVaAGx47wY/0.jpg",
		"http://i.ytimg.com/vi/OEHkVb3sWXA/0.jpg",
		"http://i.ytimg.com/vi/sfiOcsCe4Mo/0.jpg",
		"http://i.ytimg.com/vi/4ZjUS-5yRpw/0.jpg",
		"http://i.ytimg.com/vi/QPO6OTXLa6s/0.jpg",
		"http://i.ytimg.com/vi/tTuE46WDDsg/0.jpg",
		"http://i.ytimg.com/vi/zCOU2PbSWNY/0.jpg",
		"http://i.ytimg.com/vi/Og4dtU9nEHY/0.jpg"
    };
	
	/**
	 * Titles in the same order as array_url and array_videoid; a new entry here needs matching
	 * entries at the same index in both of those arrays.
	 */
	public static String[] array_itemname = {
		"Cake Recipes",
		"Orange Cake eggless",
		"Oreo Cake Recipe",
		"Magic Chocolate Lava Cake",
		"Mug Cakes",
		"Crumb Coffee Cake",
		"Chocolate Cookie Cheesecake",
		"Cake Roll",
		"Black Forest Cake",
		"Confetti Birthday Cake",
		"Vanilla Cake Recipe",		
		"Marble Cake",
		"Chocolate Chiffon Cake",
		"Chocolate Mud Cake",
		"Fruit Cake",
		"Instagram DESSERT chocolate",
		"New York Cheesecake",
		"Red Velvet Cake",
		"Coffee cake",
		"Christmas cake",
		"White cake with strawberries",
		"Coconut Cake",
		"Rainbow Cake",
		"Rainbow Ice Cream Cake",
		"Moist Chocolate Cake",
		"PRINCESS CAKE",			
		"Checkerboard Neapolitan Cake",
		"CHOCOLATE CANDY CAKE",
		"Eggless Vanilla Cake",
		"Naked Wedding Cake",
		"Rainbow Layer Cake"
	};
	
	/**
	 * The click handler reads the ID back from the tapped row's txt_Videoid view, not by indexing
	 * into this array.
	 */
	public static String[] array_videoid = {
		"ZqMqTB7RSjo",
		"jlqMXMHO4UQ",
		"hNTsidPjynA",
		"0SCMs-xIu2U",
		"8MscAxRx6Zo",
		"-rnQ40pX-zM",
		"U3PRSBQUowA",
		"gWRtmu9sg7M",
		"ot5YdDTLTBY",
		"kAPmbQg4pbU",
		
		"6Zx7dm0Y1sk",
		"Gp9yAynXL5E",
		"yHXO5aMSJkE",
		"YqGLgcnP2HQ",
		"cDyKS9CDz3s",
		"SbGpjrHcsIk",
		"TQu2uKClXZ4",
		"9gDez9HmRmM",
		"jqW-cD7Ei4U",
		"Gw_lWcbaZMw",
		
		"0gEdU0we36Y",
		"5BQ63W6_uFU",
		"IIFvp4ud8Ng",
		"BlVaAGx47wY",
		"OEHkVb3sWXA",
		"sfiOcsCe4Mo",
		"4ZjUS-5yRpw",
		"QPO6OTXLa6s",
		"tTuE46WDDsg",
		"zCOU2PbSWNY",
		"Og4dtU9nEHY"
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videorecipieslist);		
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice(TEST_DEVICE_ID)
        .build();
        adView.loadAd(adRequest);
		
		cd = new ConnectionDetector(getApplicationContext());

		// getting reference of the UI elements
		
		grid_videolist = (GridView) findViewById(R.id.grid_video);				
       
		// Chooses the path: when connected, the spinner is shown and the grid is loaded; otherwise
		// only the alert appears and the grid stays empty.
		isInternetPresent = cd.isConnectingToInternet();
		// Check if Internet present
		if (isInternetPresent){
			progressBar = new ProgressDialog(this);
			// Cancelable while it is first shown; the worker thread turns this off as its first
			// step.
			progressBar.setCancelable(true);
			progressBar.setMessage("Loading ...");
			progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressBar.setProgress(0);
			progressBar.show();
			basicInitializations();
		}else{
			showAlertDialog(CakeRecipesVideo.this, "No Internet Connection",
					"You don't have internet connection.", false);
		}
	}
	
	/**
	 * Starts Homepage instead of calling super, so this activity is not finished and stays beneath
	 * the new Homepage in the back stack.
	 */
	public void onBackPressed(){		
	    Intent in = new Intent(CakeRecipesVideo.this, Homepage.class);
	    startActivity(in);
	}
	
	/**
	 * The catch covers only creating and starting the thread; exceptions thrown later inside run()
	 * are not caught here.
	 */
	public void basicInitializations() {
		try {
			new Thread() {
				public void run() {
					progressBar.setCancelable(false);
					// first operations
					initializeApp();					
					// The adapter and click listener are set inside this posted runnable because
					// views must be touched on the main thread, and only after initializeApp has
					// returned.
					progressBarHandler.post(new Runnable() {
						public void run() {
							// Failure branch: clears the flag so a later run starts clean,
							// dismisses the spinner and shows a retry toast without setting an
							// adapter.
							if (isUpdateRequired) {
								isUpdateRequired = false;
								progressBar.dismiss();
								Toast toast = Toast.makeText(getApplicationContext(), "Please try Again!", Toast.LENGTH_LONG);
								toast.show();
							} else {
								progressBar.dismiss();
								adp = new LazyAdapter(CakeRecipesVideo.this, array_url, array_itemname,array_videoid);
								grid_videolist.setAdapter(adp);
								grid_videolist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							        @Override
							        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							        	// Reads from the tapped row's own views, so the values
							        	// match what the adapter put in that row.
							        	TextView txt = (TextView) view.findViewById(R.id.txt_Videoid); 	
							        	VideoID =  txt.getText().toString();				
							        									       	
								        // Writes SweetRecipiesVideo's static value_check, not this
								        // class's own value_check field.
								        SweetRecipiesVideo.value_check = "Cakerecipies";
								        TextView txt_itemname = (TextView) view.findViewById(R.id.txt_Recipiesdesc); 
								        itemname = txt_itemname.getText().toString();								        						        					        
							            // VideoID and itemname are both set before this call, so
							            // they are already in place when Playvideo is launched.
							            Intent in = new Intent(CakeRecipesVideo.this, Playvideo.class);
					    			    startActivity(in);
					    			    
							        }
							    });								
							}
						}
					});
				};

				// Runs on the worker thread before the result is posted back, so any work placed
				// here stays off the main thread.
				public void initializeApp() {
					
				};
			}.start();

		} catch (Exception e) {
		}
	}	
	
	/**
	 * Builds and shows a one-button alert; the OK listener does nothing, so tapping OK only closes
	 * the dialog.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		// Showing Alert Message
		alertDialog.show();
	}	
}
