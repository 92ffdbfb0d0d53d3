/*
 * Stand-in for the Google Mobile Ads SDK's AdListener. The stand-in never loads an ad, so
 * onAdLoaded is never called. Only the members that the app calls.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
