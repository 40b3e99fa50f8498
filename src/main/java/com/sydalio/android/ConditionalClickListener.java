/*
 * Click handler that opens the overlay manager's menu, but only while that manager's current
 * overlay is a CaptureScreenshotOverlay; otherwise the click does nothing.
 */
package com.sydalio.android;

import android.view.View;

public class ConditionalClickListener implements View.OnClickListener
{
    public final CaptureScreenshotOverlay overlay;

    public ConditionalClickListener(CaptureScreenshotOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onClick(View v) {
        final OverlayManager state = this.overlay.state;
        if (state.currentOverlay instanceof CaptureScreenshotOverlay) {
            state.showMenu();
        }
    }
}
