/*
 * CountDownTimer built with a zero total time and a zero tick interval; its protected constructor
 * limits creation to this package and to subclasses.
 */
package com.sydalio.android;

import android.os.CountDownTimer;

public class TimeoutCountDownTimer extends CountDownTimer {
    protected TimeoutCountDownTimer() {
        super(0, 0);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        throw null;
    }

    @Override
    public void onFinish() {
        throw null;
    }
}
