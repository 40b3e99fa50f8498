/*
 * Close-button handler for the draft confirmation dialog; it asks the shared OverlayManager to
 * find the dialog's branch.
 */
package com.sydalio.android;

import android.view.View;

public class DraftCloseClickListener implements View.OnClickListener {

    public final DraftConfirmationDialog parent;

    @Override
    public final void onClick(View v) {
        // The path runs from the dialog to its BranchSpinnerListener, then to the IssueOverlay
        // whose state is the shared OverlayManager.
        OverlayManager manager = this.parent.owner.owner.state;
        manager.findBranch(this.parent.branch);
        throw (RuntimeException) null;
    }

    public DraftCloseClickListener(DraftConfirmationDialog parent) {
        this.parent = parent;
    }
}
