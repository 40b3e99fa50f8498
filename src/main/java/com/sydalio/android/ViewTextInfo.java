package com.sydalio.android;

import android.view.View;

/**
 * A text shown on screen: its view, string key (may be empty), text and on-screen bounds in pixels.
 */
public class ViewTextInfo {
    public final View view;
    public final String key;
    public final String text;
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public ViewTextInfo(View view, String key, String text, int x, int y, int width, int height) {
        this.view = view;
        this.key = key;
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
