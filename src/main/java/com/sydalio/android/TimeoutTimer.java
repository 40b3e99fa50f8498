/*
 * Counts down five seconds, then calls show(null) on the DraftModeDialog it was given; ticks do
 * nothing beyond touching the owner. The constructor only sets up the timer, so it runs only once
 * its creator calls start.
 */
package com.sydalio.android;

import android.os.CountDownTimer;

public class TimeoutTimer extends CountDownTimer {
    public final DraftModeDialog callback;
    public final TimeoutOwner owner;

    public TimeoutTimer(TimeoutOwner owner, DraftModeDialog callback) {
        super(5000L, 5000L);
        this.owner = owner;
        this.callback = callback;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        this.owner.getClass();
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.owner.getClass();
        this.owner.getClass();
        this.callback.show(null);
    }
}
