// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads); the ad service is not
// available here, so this plain stand-in never fills an ad.
package com.google.android.gms.ads;

/**
 * Banner load events; every method does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
