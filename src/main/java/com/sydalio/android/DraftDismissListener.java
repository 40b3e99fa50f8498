/*
 * Dismiss listener that cancels the dialog's countdown, so the timer's finish action cannot run
 * once the dialog has closed.
 */
package com.sydalio.android;

import android.content.DialogInterface;

public class DraftDismissListener implements DialogInterface.OnDismissListener {

    public final DraftCountdownTimer countdown;

    // dialog dismiss function
    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.countdown.cancel();
    }

    public DraftDismissListener(DraftCountdownTimer draftCountdown) {
        this.countdown = draftCountdown;
    }
}
