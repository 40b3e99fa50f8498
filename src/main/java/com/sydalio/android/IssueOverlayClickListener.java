package com.sydalio.android;

import android.view.View;

/**
 * this class is responsible for the cancel button on the issue overlay
 */
public class IssueOverlayClickListener implements View.OnClickListener {

    public final IssueOverlay overlay;

    // On completion, return to menu
    @Override
    public final void onClick(View v) {
        OverlayManager state = overlay.state;
        // Acts only while the issue overlay is current. render removes it, then the menu comes
        // back.
        if (state.currentOverlay instanceof IssueOverlay) {
            state.currentOverlay.render();
            state.currentOverlay = null;
            state.showMenu();
        }
    }

    public IssueOverlayClickListener(IssueOverlay overlay) {
        this.overlay = overlay;
    }

}
