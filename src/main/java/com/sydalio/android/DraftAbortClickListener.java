package com.sydalio.android;

import android.app.Dialog;
import android.view.View;

/**
 * this class is responsible for dismissing the enable draft mode confirmation dialog and cancels the countdown
 */
public class DraftAbortClickListener implements View.OnClickListener {

    public final DraftCountdownTimer countdown;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        // Cancelling first keeps onFinish from applying the branch while the dialog goes away.
        this.countdown.cancel();
        this.dialog.dismiss();
    }

    public DraftAbortClickListener(DraftCountdownTimer draftCountdown, Dialog confirmationDialog) {
        this.countdown = draftCountdown;
        this.dialog = confirmationDialog;
    }


}
