/*
 * Builds and shows a non-cancelable confirmation dialog for the selected branch, with a live
 * countdown label and two buttons. The close button and the timer's finish both lead to
 * OverlayManager.findBranch for that branch, while abort and any dismissal cancel the countdown.
 * Dialog, timer and listeners are created fresh on each run(), so each call shows a separate
 * dialog with its own timer.
 */
package com.sydalio.android;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * This class is responsible for the enable draft mode dialog
 */
public class DraftConfirmationDialog implements Runnable {

    public final BranchSpinnerListener owner;
    public final String branch;
    public final Activity activity;

    @Override
    public final void run() {
        // initialize and display enable draft mode confirmation dialog
        final Dialog confirmationDialog = new Dialog(activity);
        // Back key and outside touches cannot close it, so it ends only through its buttons or
        // code.
        confirmationDialog.setCancelable(false);
        confirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmationDialog.setContentView(R.layout.al_enable_draft_mode_dialog_confirmation);

        // initialize countdown timer
        TextView countdownLabel = (TextView) confirmationDialog.findViewById(R.id.enableDraftModeDialogConfirmationWillCloseInXSeconds);
        // The timer gets this object so it can read the branch and activity when formatting each
        // tick and when it finishes.
        final DraftCountdownTimer draftCountdown = new DraftCountdownTimer(this, countdownLabel);
        draftCountdown.start();

        // configure closing action dialog
        TextView closeQuestion = (TextView) confirmationDialog.findViewById(R.id.enable_draft_mode_confirmation_close_application_question);
        TextView closeAnswer = (TextView) confirmationDialog.findViewById(R.id.enable_draft_mode_dialog_confirmation_reopen_application);
        // Title text is the branch dialog title string formatted with the branch name.
        closeQuestion.setText(this.activity.getString(R.string.ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_TITLE, branch));
        String dialogBody = this.activity.getString(R.string.ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_BODY);
        closeAnswer.setText(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_REOPEN_APPLICATION);
        closeAnswer.setText(dialogBody);

        // close button
        Button close = (Button) confirmationDialog.findViewById(R.id.sydalio_button_close);
        close.setOnClickListener(new DraftCloseClickListener(this));

        // abort button
        Button open = (Button) confirmationDialog.findViewById(R.id.sydalio_button_abort);
        // Abort stops the countdown before dismissing, so the finish action cannot run afterwards.
        open.setOnClickListener(new DraftAbortClickListener(draftCountdown, confirmationDialog));

        // cancel the countdown when the dialog is dismissed
        DraftDismissListener dialogDismissListener = new DraftDismissListener(draftCountdown);
        // Any dismissal, not only abort, cancels the timer, so onFinish's branch action cannot
        // fire once the dialog is gone.
        confirmationDialog.setOnDismissListener(dialogDismissListener);

        // finally show dialog
        confirmationDialog.show();

        // Set on the shown dialog's window, asking for the soft keyboard to be shown whenever the
        // window gets focus.
        confirmationDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public DraftConfirmationDialog(BranchSpinnerListener owner, Activity parentActivity, String selectedBranch) {
        this.owner = owner;
        this.activity = parentActivity;
        this.branch = selectedBranch;
    }
}
