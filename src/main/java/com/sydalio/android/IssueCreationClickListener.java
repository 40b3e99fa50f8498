/*
 * Click handler for the draft menu that opens the issue creation overlay through the menu's
 * OverlayManager. It does nothing if an IssueCreationOverlay is already current. Otherwise it
 * calls render() on the current overlay, inflates the issue layout, wires cancel to
 * IssueOverlayCloseListener and confirm to IssueOverlaySubmitListener, and makes the new overlay
 * current.
 */
package com.sydalio.android;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class IssueCreationClickListener implements View.OnClickListener {
    public final DraftMenuOverlay draftMenu;

    public IssueCreationClickListener(DraftMenuOverlay state) {
        this.draftMenu = state;
    }

    @Override
    public final void onClick(View v) {
        OverlayManager state = draftMenu.state;
        ViewRenderer current = state.currentOverlay;
        if (current != null) {
            if (current instanceof IssueCreationOverlay) {
                SydalioLogger.debug("CaptureScreenshotOverlay already active");
                return;
            }
            current.render();
        }
        final IssueCreationOverlay presetting = new IssueCreationOverlay(state);
        presetting.container = state.inflateOverlay(R.layout.sydalio_issue_creation_overlay);
        if (presetting.container != null) {
            final EditText titleView = presetting.container.findViewById(R.id.sydalio_edit_text_title);
            final EditText descriptionView = presetting.container.findViewById(R.id.sydalio_edit_text_description);
            final Button cancelButton = presetting.container.findViewById(R.id.sydalio_button_cancel_issue);
            cancelButton.setOnClickListener(new IssueOverlayCloseListener(presetting));
            final Button confirmButton = presetting.container.findViewById(R.id.sydalio_button_confirm_issue);
            // The submit listener is given the title and description views themselves, not the
            // text they hold at this moment.
            confirmButton.setOnClickListener(new IssueOverlaySubmitListener(presetting, titleView, descriptionView));
            // Whatever overlay is current after inflation also gets render() before it is
            // replaced.
            ViewRenderer previous = state.currentOverlay;
            if (previous != null) {
                previous.render();
            }
            // Storing the overlay here is what makes a repeated click a no-op through the
            // instanceof check above.
            state.currentOverlay = presetting;
            return;
        }
        // Reached only when inflation returned null; currentOverlay is not reassigned.
        SydalioLogger.debug("Issue Creation Overlay couldn't be added.");
    }
}
