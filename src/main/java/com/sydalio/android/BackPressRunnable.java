/*
 * Asks the activity that ALDeviceUtil reports as current to handle a back press, when run.
 */
package com.sydalio.android;

import android.app.Activity;

public class BackPressRunnable implements Runnable {
    @Override
    public void run() {
        Activity currentActivity = ALDeviceUtil.getCurrentActivity();
        currentActivity.onBackPressed();
    }
}
