/*
 * Takes the id and the title from the grid named by SweetRecipiesVideo.value_check. It shows the
 * title and loads the YouTube embed page for that id in a WebView with JavaScript on.
 */
package com.rennetia.freecookingrecipes;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Plays the video picked last in a grid. SweetRecipiesVideo.value_check names the grid, and that
 * grid's VideoID and itemname hold the pick.
 */
public class Playvideo extends Activity {
	TextView txt_Videotitle;
	WebView webview_Video;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.playvideo);

		// Sweet's values are the default. They are used when value_check names none of the other
		// three grids, including when it is null, since equals then returns false.
		String videoId = SweetRecipiesVideo.VideoID;
		String title = SweetRecipiesVideo.itemname;
		if ("Spicyrecipies".equals(SweetRecipiesVideo.value_check)) {
			videoId = Spicyrecipiesvideo.VideoID;
			title = Spicyrecipiesvideo.itemname;
		} else if ("Cakerecipies".equals(SweetRecipiesVideo.value_check)) {
			videoId = CakeRecipesVideo.VideoID;
			title = CakeRecipesVideo.itemname;
		} else if (IceCreamRecipes.LIST_NAME.equals(SweetRecipiesVideo.value_check)) {
			videoId = IceCreamRecipes.VideoID;
			title = IceCreamRecipes.itemname;
		}

		txt_Videotitle = (TextView) findViewById(R.id.txt_Videotitle);
		txt_Videotitle.setText(title);
		webview_Video = (WebView) findViewById(R.id.webview_Video);
		// JavaScript is turned on for the embedded player page, and VideoGridsTest asserts it.
		webview_Video.getSettings().setJavaScriptEnabled(true);
		// The id is appended unencoded as the last path segment. For example, sampleIce03 ends the
		// URL with /embed/sampleIce03.
		webview_Video.loadUrl("https://www.youtube.com/embed/" + videoId);
	}
}
