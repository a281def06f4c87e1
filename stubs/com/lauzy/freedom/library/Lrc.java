// Stand-in for com.lauzy.freedom.library.Lrc (LrcView library): a small replacement, one timed
// lyric line.
package com.lauzy.freedom.library;

public class Lrc {
    private long time;
    private String text;

    /** Start of the line, in milliseconds. */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
