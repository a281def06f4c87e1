package com.solriria.hmsrbkr.model;

import android.graphics.drawable.Drawable;

/**
 * One row of the info screen: a title, a line under it and an icon.
 */
public class AboutModel {
    private final String title;
    private final String sub;
    private final Drawable icon;

    /**
     * The fields are final and set only here, so a row never changes after it is built.
     */
    public AboutModel(String title, String sub, Drawable icon) {
        this.title = title;
        this.sub = sub;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSub() {
        return sub;
    }

    public Drawable getIcon() {
        return icon;
    }
}
