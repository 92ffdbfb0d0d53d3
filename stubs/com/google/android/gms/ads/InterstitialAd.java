/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd: there is no ad server here, so no ad
 * ever loads, isLoaded answers false and show does nothing. Only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * The listener is dropped, whereas the SDK calls it on ad events.
	 */
	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
