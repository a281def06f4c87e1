package com.solriria.hmsrbkr.modul;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solriria.hmsrbkr.R;

/**
 * Interstitial and banner ads. The caller's next step waits for onAdsfinish, which comes once
 * the interstitial is closed, or at once when none could be loaded or shown.
 */
public class Ads {

    private static final String TAG = "Ads";

    private final Activity activity;
    private MyCustomObjectListener listener;

    public interface MyCustomObjectListener {
        void onAdsfinish();
    }

    public Ads(Activity activity) {
        this.activity = activity;
    }

    public void setCustomObjectListener(MyCustomObjectListener listener) {
        this.listener = listener;
    }

    /**
     * Loads an interstitial and shows it; onAdsfinish follows when it is dismissed, or when it
     * fails to load or to show.
     */
    public void showinteradmob() {
        // A new interstitial is requested on every call and none is kept, so each call waits for a
        // fresh load before anything shows.
        InterstitialAd.load(activity, activity.getString(R.string.admobinter), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The callback is set before show, so both a dismissal and a failed show
                        // reach finish.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                finish();
                            }
                        });
                        // Shown as soon as it loads; the caller's next step waits until the user
                        // closes it.
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, "interstitial not loaded: " + loadAdError.getMessage());
                        // A failed load still calls finish, so the caller's next step is not held
                        // up.
                        finish();
                    }
                });
    }

    private void finish() {
        // With no listener set, the end of the ad is simply dropped.
        if (listener != null) {
            listener.onAdsfinish();
        }
    }

    /**
     * Puts a banner into the layout; when no ad comes the banner is removed and the slot is hidden.
     */
    public static void ShowBannerAdmob(LinearLayout layout, Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.admobbanner));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The slot becomes visible only once an ad has actually arrived.
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Removing the view and hiding the layout leaves no empty gap where the banner
                // would be.
                layout.removeView(adView);
                layout.setVisibility(View.GONE);
            }
        });
        // The view is added before loading so the failure handler can remove it from this same
        // layout.
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
