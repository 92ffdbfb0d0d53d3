/*
 * Lists sweet recipe videos in a grid, following the same sequence as the spicy list but with its
 * own three arrays. onCreate requests an ad banner and checks connectivity. If online, it shows a
 * spinner and calls basicInitializations, which posts back to the UI thread to attach a
 * LazyAdapter and a click listener. If offline, it only shows an alert. A tap stores the cell's
 * video ID and title in static fields, sets value_check to "SweetRecipies" and starts Playvideo
 * with an intent that carries no extras.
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

public class SweetRecipiesVideo extends Activity {

	GridView grid_videolist;
	LazyAdapter adp;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	public static String VideoID;
	/**
	 * Shared by both video lists. This class sets it to "SweetRecipies" on a tap, and
	 * Spicyrecipiesvideo sets it to "Spicyrecipies", so it names the list that last opened
	 * Playvideo. It starts as "".
	 */
	public static String value_check = "";
	public static String itemname ="";
	private static final String TEST_DEVICE_ID = "ca-app-pub-0000000000000000/0000000000";
	ProgressDialog progressBar;
	private int progressBarStatus = 0;
	/**
	 * Constructed with the activity on the main thread, so everything posted here runs where views
	 * may be changed.
	 */
	private Handler progressBarHandler = new Handler();
	private boolean isUpdateRequired  = false;
	/**
	 * Parallel arrays of 23 entries each, aligned by index: the URL, title and ID at position i
	 * belong to one video, and each URL embeds that ID. Any edit must keep all three arrays the
	 * same length and order.
	 */
	public static String [] array_url = {"http://i.ytimg.com/vi/ZIQiN2bYmeI/0.jpg","http://i.ytimg.com/vi/_-6A7ClSizU/0.jpg",
			"http://i.ytimg.com/vi/YmmaD_g2Uvc/0.jpg","http://i.ytimg.com/vi/0r7U4VgJEcM/0.jpg","http://i.ytimg.com/vi/GwroC8kFGOk/0.jpg",
			"http://i.ytimg.com/vi/456uH60bAM4/0.jpg","http://i.ytimg.com/vi/iaPlsR0akL8/0.jpg","http://i.ytimg.com/vi/yKxl0gUw9Ws/0.jpg",
			"http://i.ytimg.com/vi/VqpBR8gJWEI/0.jpg","http://i.ytimg.com/vi/GQ4KE5X5X2E/0.jpg","http://i.ytimg.com/vi/x_DkVmTm6Jw/0.jpg",
			"http://i.ytimg.com/vi/wl9OQfyj2-g/0.jpg","http://i.ytimg.com/vi/zWy5oEAPXmA/0.jpg","http://i.ytimg.com/vi/rfSOVgO_rVI/0.jpg",
			"http://i.ytimg.com/vi/7ked6-elAJE/0.jpg","http://i.ytimg.com/vi/0PUPOPy0DWI/0.jpg","http://i.ytimg.com/vi/7CbZMhhKP8Y/0.jpg",
			"http://i.ytimg.com/vi/CcgWr2zSejY/0.jpg","http://i.ytimg.com/vi/7b7YBpceols/0.jpg","http://i.ytimg.com/vi/t7unzig3J-M/0.jpg","http://i.ytimg.com/vi/f0Ed_WmwYTQ/0.jpg",
			"http://i.ytimg.com/vi/Tt-rBa6InnU/0.jpg","http://i.ytimg.com/vi/4LaGqlI_tE0/0.jpg"};
	
	public static String [] array_itemname = {"boondi ladoo","Coconut Ladoo","Ras Malai","Kesar Peda","Motichoor Ladoo","Rajasthani Ghevar Recipe","gulabjamun sweet","Date and Nut Laddoo","Chum Chum (Sweet)","Indian Milk Cake (Eggless Dessert)",
		"Coconut burfi recipe","Coconut Burfi Recipe","Coconut Cookies","Cake Recipes","Kaju Katli (Cashew Burfi)","Rose Sandesh","Kacha golla Sandesh","Traditional Bengali Sandesh","Jalebi","Mango Phirni Dessert","Mango Halwa","Mango Shrikhand Recipe",
		"Mango Cheesecake"};
	
	public static String [] array_videoid = {"ZIQiN2bYmeI", "_-6A7ClSizU","YmmaD_g2Uvc","0r7U4VgJEcM","GwroC8kFGOk","456uH60bAM4","iaPlsR0akL8","yKxl0gUw9Ws","VqpBR8gJWEI","GQ4KE5X5X2E","x_DkVmTm6Jw",
		"wl9OQfyj2-g","zWy5oEAPXmA","rfSOVgO_rVI","7ked6-elAJE","0PUPOPy0DWI","7CbZMhhKP8Y","CcgWr2zSejY","7b7YBpceols","t7unzig3J-M","f0Ed_WmwYTQ","Tt-rBa6InnU","4LaGqlI_tE0" };

	
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.videorecipieslist);
		
		// Built with the application context, which outlives this activity.
		cd = new ConnectionDetector(getApplicationContext());
		
       AdView adView = (AdView)this.findViewById(R.id.adView);
		
        
        AdRequest adRequest = new AdRequest.Builder()
        	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // All emulators
        	    .addTestDevice(TEST_DEVICE_ID)
        	    .build();

        adView.loadAd(adRequest);

		grid_videolist = (GridView)findViewById(R.id.grid_video);
		
		 // Checked once per creation. A later change in connectivity does not reload the grid.
		 isInternetPresent = cd.isConnectingToInternet();

	        // check for Internet status
	        if (isInternetPresent) {
	            // Internet Connection is Present
	        	progressBar = new ProgressDialog(this);
    			// Cancelable only until the worker thread runs and turns cancelation off.
    			progressBar.setCancelable(true);
    			progressBar.setMessage("Loading ...");
    			progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    			progressBar.setProgress(0);
    			progressBar.show();
    			basicInitializations();
	        } else {
	            // Internet connection is not present
	            // Ask user to connect to Internet
	            showAlertDialog(SweetRecipiesVideo.this, "No Internet Connection",
	                    "You don't have internet connection.", false);
	        }
	     }
	
	/**
	 * Skips super, so this activity is not finished. Homepage opens above it, and the grid remains
	 * on the back stack.
	 */
	@Override
	public void onBackPressed() {
		 Intent in = new Intent(this, Homepage.class);
		 startActivity(in);
	}
	
	public void basicInitializations() {
		// The try covers only creating and starting the thread. Errors inside run() are not caught
		// here.
		try {
			new Thread() {
				public void run() {
					SweetRecipiesVideo.this.progressBar.setCancelable(false);
					initializeApp();

					// now we must post a runnable to update our UI
					progressBarHandler.post(new Runnable() {
						// Runs on the UI thread via progressBarHandler, which is why the dialog
						// and grid are changed here and not in the worker thread.
						public void run() {
							// When set, the flag is reset and the user gets a retry toast. The
							// grid is left without an adapter or listener.
							if (isUpdateRequired) {
								isUpdateRequired = false;
								progressBar.dismiss();
								Toast toast = Toast.makeText(getApplicationContext(),
										"Please try Again!", Toast.LENGTH_LONG);
								toast.show();
								return;
							} else {

								progressBar.dismiss();
								adp=new LazyAdapter(SweetRecipiesVideo.this,array_url,array_itemname,array_videoid);
								grid_videolist.setAdapter(adp);
								
								grid_videolist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							           public void onItemClick(AdapterView<?> parent, final View view,int position, long id) {
							        	  
							        		// Values come from the views bound into the tapped
							        		// cell, not from the arrays by position.
							        		TextView txt = (TextView) view.findViewById(R.id.txt_Videoid);
											VideoID = txt.getText().toString();
											
											value_check = "SweetRecipies";
											
											TextView txt_itemname = (TextView) view.findViewById(R.id.txt_Recipiesdesc);
											itemname = txt_itemname.getText().toString();
											
											// Nothing is put in the intent. Playvideo has only the
											// static fields set above to identify the video.
											Intent in = new Intent(SweetRecipiesVideo.this,Playvideo.class);
											startActivity(in);
							           }
							        });
								
								}
							}
						});
				}

				// Empty, so the UI update is posted at once.
				public void initializeApp() {
					// Nothing to prepare before the list is shown
				}

			}.start();

		} catch (Exception e) {
		}
	}


	/**
	 * The OK listener does nothing, so OK just closes the dialog, and the grid stays empty.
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
