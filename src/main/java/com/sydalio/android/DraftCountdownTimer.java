/*
 * Drives the confirmation dialog's countdown: each tick rewrites the label, and on finish it asks
 * the OverlayManager to find the branch, as the close button does.
 */
package com.sydalio.android;

import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Countdown shown in the enable draft mode confirmation dialog
 */
public class DraftCountdownTimer extends CountDownTimer {

    public final DraftConfirmationDialog parent;
    public final TextView label;

    @Override
    public final void onFinish() {
        OverlayManager manager = this.parent.owner.owner.state;
        manager.findBranch(this.parent.branch);
        throw (RuntimeException) null;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Seconds shown are millisUntilFinished / 1000 + 1, e.g. 58400 ms gives 58 + 1 = 59, so
        // the label never shows 0 while ticking.
        Spanned countdown = Html.fromHtml(this.parent.activity.getString(R.string.ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS, this.parent.branch, (millisUntilFinished / 1000) + 1), Html.FROM_HTML_MODE_LEGACY);
        this.label.setText(countdown);
    }

    public DraftCountdownTimer(DraftConfirmationDialog parent, TextView label) {
        // 59000 ms in all, one tick every 1000 ms.
        super(59000, 1000);
        this.parent = parent;
        this.label = label;
    }
}
