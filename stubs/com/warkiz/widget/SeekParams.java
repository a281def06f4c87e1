// Stand-in for com.warkiz.widget.SeekParams (IndicatorSeekBar library): a small replacement with
// only the fields this app reads.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
    /** True for a user drag, false for setProgress. */
    public boolean fromUser;
}
