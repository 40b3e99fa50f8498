/*
 * Holds the parameters of one screenshot broadcast, all fixed at construction: whether to show a
 * toast, the context to show it in, and the screen tag and seed.
 */
package com.sydalio.android;

import android.content.Context;

public class ScreenshotRequest implements ScreenshotCallback<Boolean>
{
    public final boolean showToast;
    public final String seed;
    public final String tag;
    public final Context context;

    public ScreenshotRequest(boolean showToast, Context context, String tag, String seed)
    {
        this.showToast = showToast;
        this.context = context;
        this.tag = tag;
        this.seed = seed;
    }
}
