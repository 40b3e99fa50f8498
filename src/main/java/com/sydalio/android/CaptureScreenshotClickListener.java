/*
 * Click handler for the draft menu that opens the screenshot capture overlay through the menu's
 * OverlayManager, unless a CaptureScreenshotOverlay is already current. It inflates the capture
 * layout, clears the screen name field and prepares an adapter for the screen tag spinner.
 */
package com.sydalio.android;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

public class CaptureScreenshotClickListener implements View.OnClickListener {
    public final DraftMenuOverlay draftMenu;

    public CaptureScreenshotClickListener(DraftMenuOverlay state) {
        this.draftMenu = state;
    }

    @Override
    public final void onClick(View v) {
        OverlayManager state = draftMenu.state;
        ViewRenderer current = state.currentOverlay;
        // Unlike the other menu handlers, this one does not call render() on a different current
        // overlay before building its own.
        if (current != null && current instanceof CaptureScreenshotOverlay) {
            SydalioLogger.debug("CaptureScreenshotOverlay already active");
            return;
        }
        final CaptureScreenshotOverlay screenshotOverlay = new CaptureScreenshotOverlay(state);
        screenshotOverlay.container = state.inflateOverlay(R.layout.sydalio_overlay_capture_screenshot);
        if (screenshotOverlay.container != null) {
            EditText screenNameView = screenshotOverlay.container.findViewById(R.id.sydalio_screen_name_edit_text);
            // The screen name field starts empty each time the overlay is built.
            screenNameView.setText("");
            Spinner screenTagSpinner = screenshotOverlay.container.findViewById(R.id.sydalio_spinner_screentag_select);
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(screenshotOverlay.container.getContext(), R.layout.sydalio_spinner_item);
            throw null;
        }
        // Logged when inflateOverlay returned null.
        SydalioLogger.debug("Issue Capture Screenshot Overlay couldn't be added.");
    }
}
