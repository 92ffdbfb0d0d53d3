/*
 * Shows a grid of ice-cream recipe videos and, on a tap, passes the pick to Playvideo through
 * static fields. onCreate loads an ad first. It then checks ConnectionDetector: with a connection
 * it shows a spinner and posts showGrid to the main thread; without one it shows an alert, and the
 * grid never gets an adapter. showGrid hands the three arrays to LazyAdapter. The click listener
 * reads the id and the title back from the tapped cell's text views, writes VideoID, itemname and
 * SweetRecipiesVideo.value_check, and then starts Playvideo, which reads them.
 */
package com.rennetia.freecookingrecipes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Grid of ice-cream recipe videos, built like the other video grids from the three parallel
 * arrays below. The entries are sample data.
 */
public class IceCreamRecipes extends Activity {

	/**
	 * Written to SweetRecipiesVideo.value_check on a tap, so Playvideo reads this grid's pick.
	 */
	public static final String LIST_NAME = "IceCreamrecipies";
	/**
	 * Set on each tap before Playvideo starts. It is null until the first tap, and like every
	 * static it is empty again in a new process.
	 */
	public static String VideoID;
	public static String itemname = "";
	/**
	 * Matched by index: entry i of each array describes one video, and each thumbnail URL holds
	 * the id at the same index.
	 */
	public static String[] array_url = {"http://i.ytimg.com/vi/sampleIce01/0.jpg",
		"http://i.ytimg.com/vi/sampleIce02/0.jpg", "http://i.ytimg.com/vi/sampleIce03/0.jpg"};
	public static String[] array_itemname = {"Mango Ice Cream", "Kesar Pista Kulfi", "Chocolate Ice Cream"};
	/**
	 * LazyAdapter takes its cell count from this array's length, so the url and name arrays need
	 * at least as many entries.
	 */
	public static String[] array_videoid = {"sampleIce01", "sampleIce02", "sampleIce03"};
	private static final String TEST_DEVICE_ID = "YOUR_TEST_DEVICE_ID";
	GridView grid_videolist;
	ProgressDialog progressBar;
	private Handler progressBarHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videorecipieslist);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice(TEST_DEVICE_ID)
		.build();
		adView.loadAd(adRequest);

		grid_videolist = (GridView) findViewById(R.id.grid_video);

		// Without a connection no adapter is ever set and the grid stays empty. VideoGridsTest
		// checks this for all four grids.
		if (new ConnectionDetector(getApplicationContext()).isConnectingToInternet()) {
			progressBar = new ProgressDialog(this);
			progressBar.setMessage("Loading ...");
			progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressBar.show();
			// The grid is set once the loading dialog has shown.
			progressBarHandler.post(new Runnable() {
				public void run() {
					// The dialog is dismissed before the adapter is set, so it is gone by the time
					// the cells are built.
					progressBar.dismiss();
					showGrid();
				}
			});
		} else {
			new AlertDialog.Builder(this).setTitle("No Internet Connection")
			.setMessage("You don't have internet connection.").setPositiveButton("OK", null).show();
		}
	}

	void showGrid() {
		grid_videolist.setAdapter(new LazyAdapter(this, array_url, array_itemname, array_videoid));
		grid_videolist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The id is read from the cell's hidden txt_Videoid, not from the array, so it
				// matches whatever LazyAdapter last bound into that cell.
				VideoID = ((TextView) view.findViewById(R.id.txt_Videoid)).getText().toString();
				// Written on every tap, so Playvideo follows the grid tapped last even if another
				// tab set this value earlier.
				SweetRecipiesVideo.value_check = LIST_NAME;
				itemname = ((TextView) view.findViewById(R.id.txt_Recipiesdesc)).getText().toString();
				// No extras are passed, because Playvideo reads only the statics set above.
				startActivity(new Intent(IceCreamRecipes.this, Playvideo.class));
			}
		});
	}

	/**
	 * Like the other grids, Back starts Homepage on top instead of finishing this screen.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Homepage.class));
	}
}
