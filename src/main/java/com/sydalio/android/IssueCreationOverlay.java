/*
 * Despite its name, render here takes the overlay's container off screen through the shared
 * OverlayManager and then forgets it.
 */
package com.sydalio.android;

public class IssueCreationOverlay extends ViewRenderer {

    public IssueCreationOverlay(OverlayManager manager) {
        super(manager);
    }

    @Override
    public void render() {
        SydalioLogger.debug("Removing Issue Overlay");

        // The container reference is dropped only when the manager reports it removed, so a failed
        // removal leaves it set.
        if (state.removeOverlay(container)) {
            container = null;
        }
    }
}
