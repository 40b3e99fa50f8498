/*
 * When run, casts the first entry of ALDeviceUtil's visible views to a View; an empty list throws
 * IndexOutOfBoundsException.
 */
package com.sydalio.android;

import android.view.View;

public class ViewLookupRunnable implements Runnable {
    @Override
    public void run() {
        View rootView = (View) ALDeviceUtil.getVisibleViews().get(0);

        throw null;
    }
}
