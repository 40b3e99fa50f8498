/*
 * Click handler for a button that stands in for a spinner: the click hides the button, shows the
 * spinner and then opens it. The usePerformClick flag, fixed at construction, chooses between
 * calling performClick and handing the spinner a synthetic touch event.
 */
package com.sydalio.android;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

/**
 * Hides the button and shows the spinner again, opening it either by a click
 * or by a dispatched touch event.
 */
public class SpinnerReopenListener implements View.OnClickListener {

    public final boolean usePerformClick;
    public final Button button;
    public final Spinner spinner;

    public SpinnerReopenListener(Button button, Spinner spinner, boolean usePerformClick) {
        this.button = button;
        this.spinner = spinner;
        this.usePerformClick = usePerformClick;
    }

    @Override
    public void onClick(View view) {
        button.setVisibility(View.GONE);
        spinner.setVisibility(View.VISIBLE);

        if(usePerformClick) {
            spinner.performClick();
        } else {
            float x = 0;
            float y = 0;
            int metaState = 0;
            // Builds a single ACTION_UP at the spinner's local point (0, 0), with a down time of
            // now and an event time 100 ms later; no ACTION_DOWN is sent before it.
            MotionEvent motionEvent = MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis() + 100,
                    MotionEvent.ACTION_UP,
                    x,
                    y,
                    metaState
            );

            spinner.dispatchTouchEvent(motionEvent);
        }
    }
}
