/*
 * Accumulator passed down collectStrings' recursion: it gives access to the ALInternal state and
 * holds the list that ViewTextInfo entries are appended to.
 */
package com.sydalio.android;

import android.view.View;

import java.util.ArrayList;

public class ViewCollector implements ScreenshotCallback<View> {

    public final ALInternal internal;
    public final ArrayList<ViewTextInfo> infos;

    public ViewCollector(ALInternal internal, ArrayList<ViewTextInfo> subviewInfo) {
        this.internal = internal;
        this.infos = subviewInfo;
    }

}
