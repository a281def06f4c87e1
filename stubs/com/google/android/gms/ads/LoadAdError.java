// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads); the ad service is not
// available here, so this plain stand-in never fills an ad.
package com.google.android.gms.ads;

/**
 * A failure to load an ad; the stand-in always reports "no fill".
 */
public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
