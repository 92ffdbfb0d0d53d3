/*
 * Lists spicy recipe videos in a grid built from three static arrays of thumbnail URLs, titles and
 * video IDs, after requesting an ad banner and checking connectivity. With a connection, it shows
 * a spinner and calls basicInitializations. That method starts a worker thread, which posts back
 * through progressBarHandler to dismiss the spinner and attach a LazyAdapter with a click
 * listener. Without a connection, it shows an alert and leaves the grid without an adapter.
 * Tapping a cell copies its video ID and title into public static fields, sets
 * SweetRecipiesVideo.value_check and starts Playvideo.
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

public class Spicyrecipiesvideo extends Activity {

	GridView grid_videolist;
	LazyAdapter adp;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	/**
	 * Written on each tap from the tapped cell's txt_Videoid view. Because it is static, other
	 * classes can read it after this activity starts Playvideo.
	 */
	public static String VideoID;
	public static String value_check;
	public static String itemname ="";
	/**
	 * Three parallel arrays of 29 entries each: index i of the URL, title and ID arrays describes
	 * the same video. Each URL embeds the ID at the same index, so adding or removing a video
	 * means changing all three arrays at the same position.
	 */
	public static String [] array_VegSpicyurl = {"http://i.ytimg.com/vi/-Iem0zXQe9A/0.jpg","http://i.ytimg.com/vi/-qHeUbf2FZY/0.jpg",
			"http://i.ytimg.com/vi/6fceu1F-_Hs/0.jpg","http://i.ytimg.com/vi/hNBw9nyR5g0/0.jpg","http://i.ytimg.com/vi/MoY8agmoOBU/0.jpg",
			"http://i.ytimg.com/vi/4q8GwxethQ0/0.jpg","http://i.ytimg.com/vi/RMdkMsov9W0/0.jpg","http://i.ytimg.com/vi/kPJOQ92jVU4/0.jpg",
			"http://i.ytimg.com/vi/cHSsptxKVR8/0.jpg","http://i.ytimg.com/vi/OsTQrnV3OyU/0.jpg","http://i.ytimg.com/vi/YiCM3T9WQNM/0.jpg",
			"http://i.ytimg.com/vi/a6X9QVU8bqI/0.jpg","http://i.ytimg.com/vi/fu2Q4AJNj_8/0.jpg","http://i.ytimg.com/vi/HP05Rh1lNxA/0.jpg",
			"http://i.ytimg.com/vi/NAZhNnE-jHs/0.jpg","http://i.ytimg.com/vi/-esShpTtB1g/0.jpg","http://i.ytimg.com/vi/dW8vQMOKnwY/0.jpg",
			"http://i.ytimg.com/vi/W5Z8W35FEzg/0.jpg","http://i.ytimg.com/vi/ZIshiEEgKIc/0.jpg","http://i.ytimg.com/vi/pD6oPhVzkCY/0.jpg","http://i.ytimg.com/vi/YI5pCJ0__N8/0.jpg",
			"http://i.ytimg.com/vi/ndyXqTxcHR4/0.jpg","http://i.ytimg.com/vi/iIVJN0Yz1Y0/0.jpg","http://i.ytimg.com/vi/CgnoRTnq61c/0.jpg",
			"http://i.ytimg.com/vi/8YwvxSsINNw/0.jpg","http://i.ytimg.com/vi/tBXWJ9e_ZB4/0.jpg","http://i.ytimg.com/vi/syaBgF1DXYY/0.jpg",
			"http://i.ytimg.com/vi/I3nDwpKmbq8/0.jpg","http://i.ytimg.com/vi/zoGehyN4ho8/0.jpg"};
	
	public static String [] array_VegSpicyitemname = {"Spicy Potatoes Recipe","Dum Aloo Recipe Video ","Curry - Bhindi Fry Recipe","Veg. Tikka Masala","Suji Kachori Recipe","Indian Style Macaroni Pasta",
		"Mexican Vegetable Rice","Bread Uttapam Recipe","Malai Kofta Recipe","Lachha Paratha Recipe","Chinese Bhel - Indian","Dal Makhani","Sandwich Recipe",
		"Chilli Paneer","Bhakarwadi Recipe","Vegetable Salad","Bread Pakora Recipe","Veggie Burger","Vegetable Manchurian","French Fries","Pav Bhaji","Grilled Potato Sandwich",
		"Punjabi Samosa","Vegetable Korma","Lasagne","Vegetable Upma","Veg Momos Recipe","Dahi Vada Recipe","Medu Vada"};
	
	public static String [] array_VegSpicyvideoid = {"-Iem0zXQe9A", "-qHeUbf2FZY","6fceu1F-_Hs","hNBw9nyR5g0","MoY8agmoOBU","4q8GwxethQ0","RMdkMsov9W0","kPJOQ92jVU4","cHSsptxKVR8","OsTQrnV3OyU","YiCM3T9WQNM",
		"a6X9QVU8bqI","fu2Q4AJNj_8","HP05Rh1lNxA","NAZhNnE-jHs","-esShpTtB1g","dW8vQMOKnwY","W5Z8W35FEzg","ZIshiEEgKIc","pD6oPhVzkCY","YI5pCJ0__N8","ndyXqTxcHR4","iIVJN0Yz1Y0","CgnoRTnq61c","8YwvxSsINNw","tBXWJ9e_ZB4","syaBgF1DXYY","I3nDwpKmbq8","zoGehyN4ho8" };
	private static final String TEST_DEVICE_ID = "ca-app-pub-0000000000000000/0000000000";
	ProgressDialog progressBar;
	private int progressBarStatus = 0;
	/**
	 * Created during field initialization, which runs when the framework constructs the activity
	 * on the main thread, so runnables posted to it run on the UI thread.
	 */
	private Handler progressBarHandler = new Handler();
	private boolean isUpdateRequired  = false;
	
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.videorecipieslist);
		
		AdView adView = (AdView)this.findViewById(R.id.adView);
		
        
        AdRequest adRequest = new AdRequest.Builder()
        	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // All emulators
        	    .addTestDevice(TEST_DEVICE_ID)
        	    .build();

        adView.loadAd(adRequest);
		
		cd = new ConnectionDetector(getApplicationContext());

		grid_videolist = (GridView)findViewById(R.id.grid_video);
		
		 // This single check, made once per onCreate, decides between loading the grid and showing
		 // the alert.
		 isInternetPresent = cd.isConnectingToInternet();

		        // check for Internet status
		        if (isInternetPresent) {
		            // Internet Connection is Present
		        	progressBar = new ProgressDialog(this);
	    			// The spinner starts cancelable. The worker thread switches it to
	    			// non-cancelable as soon as it runs.
	    			progressBar.setCancelable(true);
	    			progressBar.setMessage("Loading ...");
	    			progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	    			progressBar.setProgress(0);
	    			progressBar.show();
	    			basicInitializations();
		        } else {
		            // Internet connection is not present
		            // Ask user to connect to Internet
		            showAlertDialog(Spicyrecipiesvideo.this, "No Internet Connection",
		                    "You don't have internet connection.", false);
		        }
		
	}
	
	/**
	 * Does not call super, so this activity is not finished. A Homepage is started on top of it,
	 * and this grid stays on the back stack.
	 */
	@Override
	public void onBackPressed() {
		 Intent in = new Intent(this, Homepage.class);
		 startActivity(in);
	}
	
	public void basicInitializations() {
		// Only creating and starting the thread sit inside this try. Exceptions thrown later
		// inside run() are not caught here.
		try {
			new Thread() {
				public void run() {
					Spicyrecipiesvideo.this.progressBar.setCancelable(false);
					initializeApp();

					// now we must post a runnable to update our UI
					progressBarHandler.post(new Runnable() {
						// Dismissing the spinner and attaching the adapter touch views, so they
						// happen in this posted runnable on the UI thread rather than on the
						// worker thread.
						public void run() {
							// When the flag is set, it is cleared first. The spinner then closes
							// with a retry toast, and the grid gets no adapter or click listener.
							if (isUpdateRequired) {
								isUpdateRequired = false;
								progressBar.dismiss();
								Toast toast = Toast.makeText(getApplicationContext(),
										"Please try Again!", Toast.LENGTH_LONG);
								toast.show();
								return;
							} else {

								progressBar.dismiss();
								adp=new LazyAdapter(Spicyrecipiesvideo.this,array_VegSpicyurl,array_VegSpicyitemname,array_VegSpicyvideoid);
								grid_videolist.setAdapter(adp);
								
								grid_videolist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							           public void onItemClick(AdapterView<?> parent, final View view,int position, long id) {
							        	  
							        		// The ID and title are read from the views the adapter
							        		// bound into the tapped cell, not looked up by
							        		// position in the arrays.
							        		TextView txt = (TextView) view.findViewById(R.id.txt_Videoid);
											VideoID = txt.getText().toString();
											
											// Writes SweetRecipiesVideo's static flag, the same
											// field the sweet list sets to "SweetRecipies", so the
											// list tapped last decides its value.
											SweetRecipiesVideo.value_check = "Spicyrecipies";
											
											TextView txt_itemname = (TextView) view.findViewById(R.id.txt_Recipiesdesc);
											itemname = txt_itemname.getText().toString();
											
											// The intent carries no extras. The chosen video
											// reaches other classes only through the static fields
											// set just above.
											Intent in = new Intent(Spicyrecipiesvideo.this,Playvideo.class);
											startActivity(in);
							           }
							        });
								
								}
							}
						});
				}

				// Empty, so the thread posts the UI update immediately and the spinner shows only
				// briefly.
				public void initializeApp() {
					// Nothing to prepare before the list is shown
				}

			}.start();

		} catch (Exception e) {
		}
	}


	/**
	 * The OK button's listener is empty, so tapping it only closes the dialog. The grid stays
	 * empty until the activity is created again.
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
