// Stand-in for com.warkiz.widget.OnSeekChangeListener (IndicatorSeekBar library): a small
// replacement.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    /** Called on every progress change, by a user drag or by setProgress. */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
