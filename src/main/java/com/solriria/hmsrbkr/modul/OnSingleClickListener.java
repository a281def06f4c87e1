package com.solriria.hmsrbkr.modul;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a second tap arriving within MIN_CLICK_INTERVAL ms of the last
 * accepted one, so a quick double tap runs the action once.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000;

    // Starts one interval back, so the first tap always passes.
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the window. Dropped
        // taps do not move lastClickTime: accepted at 5000, taps at 5800 and 6000 give drop, then
        // pass.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }
}
