/*
 * Receives status-mode callbacks from the native status listener. These cover aborting status
 * mode, showing and hiding loading, and two callbacks that deliver lists of barcode statuses.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStatusListener;

import java.util.ArrayList;

public final class BarcodeCountStatusListenerImpl extends NativeBarcodeCountStatusListener {

    @Override
    public final void onAbortStatusMode() {
        throw null;
    }

    /**
     * The loading list is ignored, so this callback has no effect for any input.
     */
    @Override
    public final void onBarcodeStatusesLoading(ArrayList list) {
    }

    @Override
    public final void onBarcodeStatusesReady(ArrayList list) {
        // A null list makes the ready callback return without doing anything.
        if (list != null) {
            throw null;
        }
    }

    @Override
    public final void onHideLoading() {
        throw null;
    }

    @Override
    public final void onShowLoading() {
        throw null;
    }
}
