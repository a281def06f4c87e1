// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads); the ad service is not
// available here, so this plain stand-in never fills an ad.
package com.google.android.gms.ads;

/**
 * Events of a full-screen ad being shown; every method does nothing unless overridden.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
