/*
 * Runs a ten-second countdown that does nothing on each tick and, when it ends, calls
 * onCountdownFinished on the callback's owner.
 */
package com.sydalio.android;

import android.os.CountDownTimer;

public class RetryCountdownTimer extends CountDownTimer
{
    public final TimerCallback callback;

    public RetryCountdownTimer(TimerCallback callback)
    {// ten seconds in one-second ticks
        super(10000, 1000);
        this.callback = callback;
    }

    @Override
    public final void onTick(long millisUntilFinished)
    {

    }

    @Override
    public final void onFinish()
    {
        try
        {
            callback.owner.onCountdownFinished();
        }
        catch (SydalioSetupException e)
        {
            // onFinish cannot declare checked exceptions, so the setup failure is rethrown
            // unchecked on the thread that delivers the timer's callbacks.
            throw new RuntimeException(e);
        }
    }
}
