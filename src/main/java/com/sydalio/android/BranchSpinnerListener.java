/*
 * Click handler that reads the spinner's selected item and has its IssueOverlay render, which
 * removes that overlay; the draft dialog classes reach the shared OverlayManager through its owner
 * field.
 */
package com.sydalio.android;

import android.view.View;
import android.widget.Spinner;

/**
 * Click listener that reads the branch selected in the spinner
 */
public class BranchSpinnerListener implements View.OnClickListener {

    public final IssueOverlay owner;
    public final Spinner spinner;


    @Override
    public final void onClick(View v) {
        String selectedBranch = (String) this.spinner.getSelectedItem();
        this.owner.render();

        throw (RuntimeException) null;
    }

    public BranchSpinnerListener(IssueOverlay owner, Spinner branchSpinner) {
        this.owner = owner;
        this.spinner = branchSpinner;
    }
}
