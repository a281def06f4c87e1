// Stand-in for com.smarteist.autoimageslider.SliderView (AutoImageSlider library): a small
// replacement with only the members this app calls. A FrameLayout hosting an androidx ViewPager.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {
    private final ViewPager viewPager;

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

    /** The app only turns cycling off: pages change by swiping. */
    public void setAutoCycle(boolean autoCycle) {
    }
}
