/*
 * A TimerTask that finishes the current activity and removes its task when the timer fires, and
 * does nothing when no activity is current.
 */
package com.sydalio.android;

import android.app.Activity;

import java.util.TimerTask;

public class ActivityFinishTask extends TimerTask {

    @Override
    public final void run() {
        Activity currentActivity = ALDeviceUtil.getCurrentActivity();
        if(currentActivity != null) {
            currentActivity.finishAndRemoveTask();
        }
    }
}
