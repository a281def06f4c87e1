// Stand-in for com.smarteist.autoimageslider.SliderView (AutoImageSlider library): a small
// replacement with only the members this app calls. A FrameLayout hosting an androidx ViewPager.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {
    /** Delay between pages while auto cycling. */
    private static final long CYCLE_DELAY_MS = 2000;

    private final ViewPager viewPager;
    private final Runnable cycler = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, CYCLE_DELAY_MS);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the adapter's pages, starting at the first one. */
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        viewPager.setAdapter(adapter);
    }

    /** Every constant slides pages the plain ViewPager way. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        viewPager.setPageTransformer(false, null);
    }

    /** When on, moves to the next page (wrapping round) every two seconds. */
    public void setAutoCycle(boolean autoCycle) {
        removeCallbacks(cycler);
        if (autoCycle) {
            postDelayed(cycler, CYCLE_DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycler);
        super.onDetachedFromWindow();
    }
}
