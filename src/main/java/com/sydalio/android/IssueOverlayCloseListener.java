/*
 * Click handler that closes an issue overlay: if the manager's current overlay is an issue
 * overlay, it is removed, cleared from the manager and the menu is shown again.
 */
package com.sydalio.android;

import android.view.View;

public class IssueOverlayCloseListener implements View.OnClickListener {

    public final IssueCreationOverlay overlay;

    public IssueOverlayCloseListener(IssueCreationOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onClick(View v) {
        OverlayManager manager = overlay.state;
        ViewRenderer view = manager.currentOverlay;
        // Any other kind of current overlay, or none, leaves the click without effect.
        if (view instanceof IssueCreationOverlay) {
            ((IssueCreationOverlay) view).render();

            manager.currentOverlay = null;
            manager.showMenu();
        }
    }
}
