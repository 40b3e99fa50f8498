package com.sydalio.android;

/**
 * This class is responsible for rendering the capture screenshot overlay
 */
public class CaptureScreenshotOverlay extends ViewRenderer {

    @Override
    public final void render() {

        SydalioLogger.debug("Removing CaptureScreenshot Overlay");

        // The container is dropped only when removeOverlay reports success; otherwise the
        // reference stays.
        if (this.state.removeOverlay(this.container))
            this.container = null;

    }

    public CaptureScreenshotOverlay(OverlayManager stateManager) {
        super(stateManager);
    }
}
