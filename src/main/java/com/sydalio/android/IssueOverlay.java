package com.sydalio.android;

/**
 * This class is responsible for rendering the issue overlay
 */
public class IssueOverlay extends ViewRenderer {

    @Override
    public final void render() {

        SydalioLogger.debug("Removing Issue Overlay");

        // The container is dropped only when removeOverlay succeeds; a failed removal keeps it.
        if (this.state.removeOverlay(this.container))
            this.container = null;

    }

    public IssueOverlay(OverlayManager stateManager) {
        super(stateManager);
    }
}
