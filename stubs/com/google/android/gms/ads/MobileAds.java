// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads); the ad service is not
// available here, so this plain stand-in never fills an ad.
package com.google.android.gms.ads;

/**
 * There is no ad service to start or configure.
 */
public class MobileAds {

    private MobileAds() {
    }

    /**
     * Ignored here, unlike the SDK.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
