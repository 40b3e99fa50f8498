/*
 * Despite its name, render here takes the strings-tag overlay's container off screen through the
 * shared OverlayManager and then forgets it.
 */
package com.sydalio.android;

public class StringsTagOverlay extends ViewRenderer {

    public StringsTagOverlay(OverlayManager manager) {
        super(manager);
    }

    @Override
    public void render() {
        SydalioLogger.debug("Removing StringsTag overlay");

        // The container reference is dropped only when the manager reports it removed, so a failed
        // removal leaves it set.
        if (state.removeOverlay(container)) {
            container = null;
        }
    }
}
