/*
 * Stand-in for the Google Mobile Ads SDK's AdView: there is no ad server here, so no banner ever
 * loads and the view stays empty. Only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	/**
	 * Ignores the adSize and adUnitId attributes, which the SDK reads.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
	}
}
