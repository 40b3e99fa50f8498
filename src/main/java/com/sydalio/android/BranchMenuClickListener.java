/*
 * Click handler that opens the branch selection overlay from the draft menu, working through the
 * OverlayManager held by that menu. It acts only while draft mode is on, and it does nothing when
 * an IssueOverlay is already the current overlay. Otherwise it calls render() on the current
 * overlay, inflates the branch menu layout into a new IssueOverlay, sets up the spinner adapter,
 * wires the cancel and confirm buttons, and records the new overlay as current.
 */
package com.sydalio.android;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Iterator;

public class BranchMenuClickListener implements View.OnClickListener {
    /**
     * Menu whose OverlayManager (its state field) supplies the draft-mode flag, the current
     * overlay and layout inflation.
     */
    public final DraftMenuOverlay draftMenu;

    public BranchMenuClickListener(DraftMenuOverlay state) {
        this.draftMenu = state;
    }

    @Override
    public final void onClick(View v) {
        OverlayManager state = draftMenu.state;
        // Branch selection is offered only in draft mode; outside it the click is logged and
        // ignored.
        if (!state.isDraftMode()) {
            SydalioLogger.debug("branching not enabled.");
            return;
        }
        ViewRenderer current = state.currentOverlay;
        if (current != null) {
            // A second click while the branch overlay is showing leaves it in place instead of
            // rebuilding it.
            if (current instanceof IssueOverlay) {
                SydalioLogger.debug("BranchMenuOverlay already active");
                return;
            }
            // Any other current overlay gets render() before the new one is built;
            // DraftMenuOverlay.render, for example, removes its view and clears its container.
            current.render();
        }
        final IssueOverlay presetting = new IssueOverlay(state);
        // inflateOverlay can return null, and the check below treats that as a failure to add the
        // overlay.
        presetting.container = state.inflateOverlay(R.layout.sydalio_overlay_branch_menu);
        if (presetting.container != null) {
            Spinner branchSpinner = presetting.container.findViewById(R.id.sydalio_spinner_branch_select);
            // The adapter uses the spinner item layout; the drop-down layout is set further down,
            // before the adapter is attached to the spinner.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(presetting.container.getContext(), R.layout.sydalio_spinner_item);
            ArrayList branchNames = new ArrayList();
            if (state.isDraftMode()) {
                branchNames.addAll(null);
            }
            Iterator branchIterator = branchNames.iterator();
            if (branchIterator.hasNext()) {
                String branchName = ((Branch) branchIterator.next()).name;
                throw null;
            }
            ArrayList branchVersionNames = new ArrayList();
            if (state.isDraftMode()) {
                branchVersionNames.addAll(null);
            }
            Iterator branchVersionIterator = branchVersionNames.iterator();
            if (branchVersionIterator.hasNext()) {
                String branchName = ((Branch) branchVersionIterator.next()).name;
                throw null;
            }
            dataAdapter.setDropDownViewResource(R.layout.sydalio_spinner_dropdown_item);
            branchSpinner.setAdapter(dataAdapter);
            final Button cancelButton = presetting.container.findViewById(R.id.sydalio_button_cancel_branch);
            // Cancel goes to IssueOverlayClickListener, and confirm goes to BranchSpinnerListener,
            // which is handed the spinner itself.
            cancelButton.setOnClickListener(new IssueOverlayClickListener(presetting));
            final Button confirmButton = presetting.container.findViewById(R.id.sydalio_button_confirm_branch);
            confirmButton.setOnClickListener(new BranchSpinnerListener(presetting, branchSpinner));
            // currentOverlay is read again here, so whatever is current at this point also gets
            // render() before the new overlay takes its place.
            ViewRenderer previous = state.currentOverlay;
            if (previous != null) {
                previous.render();
            }
            // The instanceof check above relies on this assignment to detect a repeated click.
            state.currentOverlay = presetting;
            return;
        }
        // Reached when the layout could not be inflated; currentOverlay is left as it was.
        SydalioLogger.debug("Branch Menu Overlay couldn't be added.");
    }
}
