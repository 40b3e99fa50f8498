/*
 * Overrides the native guidance handler's callbacks. These cover clearing guidance and the
 * move-closer, move-further, scanning and tap-to-scan hints, each of which takes an enabled flag
 * and display text. A separate callback receives an integer scanning progress value. Every
 * override is final, so subclasses cannot change how these native callbacks are handled.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountGuidanceHandler;

public final class BarcodeCountGuidanceHandlerImpl extends NativeBarcodeCountGuidanceHandler {

    @Override
    public final void clear() {
        throw null;
    }

    @Override
    public final void setMoveCloserAndRescan(boolean enabled, String text) {
        throw null;
    }

    @Override
    public final void setMoveFurtherAndRescan(boolean enabled, String text) {
        throw null;
    }

    @Override
    public final void setScanning(boolean enabled, String text) {
        throw null;
    }

    @Override
    public final void setScanningProgress(int progress) {
        throw null;
    }

    @Override
    public final void setTapToScan(boolean enabled, String text) {
        throw null;
    }
}
