/*
 * Click handler that closes a strings-tag overlay: if it is the manager's current overlay, it is
 * removed, cleared from the manager and the menu is shown again.
 */
package com.sydalio.android;

import android.view.View;

public class StringsTagOverlayCloseListener implements View.OnClickListener {

    public final StringsTagOverlay overlay;

    public StringsTagOverlayCloseListener(StringsTagOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onClick(View v) {
        OverlayManager manager = overlay.state;
        ViewRenderer view = manager.currentOverlay;
        // Any other kind of current overlay, or none, leaves the click without effect.
        if (view instanceof StringsTagOverlay) {
            ((StringsTagOverlay) view).render();

            manager.currentOverlay = null;
            manager.showMenu();
        }
    }
}
