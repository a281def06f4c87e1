/*
 * Binds the layout_power_background layout, whose root view is a RelativeLayout, to a typed
 * holder. Both inflate overloads lead into bind, which casts the root and stores it twice, once as
 * the root and once as powerBackground.
 */
package com.skydoves.powermenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.skydoves.powermenu.R;

public final class LayoutPowerBackgroundBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout powerBackground;

    private LayoutPowerBackgroundBinding(@NonNull RelativeLayout rootView,
                                         @NonNull RelativeLayout powerBackground) {
        this.rootView = rootView;
        this.powerBackground = powerBackground;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPowerBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPowerBackgroundBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the parent only supplies layout parameters;
        // when attachToParent is true the view is added by hand afterwards.
        View root = inflater.inflate(R.layout.layout_power_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPowerBackgroundBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the powerBackground view, so both fields hold the same object; a root
        // that is not a RelativeLayout fails here with ClassCastException.
        RelativeLayout powerBackground = (RelativeLayout) rootView;

        return new LayoutPowerBackgroundBinding((RelativeLayout) rootView, powerBackground);
    }

}
