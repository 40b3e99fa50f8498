/*
 * Implements both the overlay listener and the overlay UI listener interfaces in one class. Each
 * of its thirteen callbacks throws NullPointerException without reading its arguments. That holds
 * for the five that ask for a Brush and for the eight event notifications alike.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Listener stub for both overlay listener interfaces; every callback throws.
 */
class EmptyBasicOverlayListener : BarcodeCountBasicOverlayListener, BarcodeCountBasicOverlayUiListener {
    /**
     * No Brush is ever produced: the throw is the only way out. A caller that asks for a brush
     * gets an exception, not a value or null.
     */
    override fun brushForBarcode(overlay: BarcodeCountBasicOverlay, trackedBarcode: TrackedBarcode): Brush {
        throw NullPointerException()
    }

    /**
     * Tap, add, update, remove, select and filter notifications all throw too. Registering this
     * listener makes any delivered event fail at the caller.
     */
    override fun onBarcodeTapped(overlay: BarcodeCountBasicOverlay, trackedBarcode: TrackedBarcode) {
        throw NullPointerException()
    }

    override fun onBarcodeAdded(overlay: BarcodeCountBasicOverlay, trackedBarcode: TrackedBarcode) {
        throw NullPointerException()
    }

    override fun defaultBrushForBarcode(overlay: BarcodeCountBasicOverlay, trackedBarcode: TrackedBarcode): Brush {
        throw NullPointerException()
    }

    override fun onBarcodeFiltered(overlay: BarcodeCountBasicOverlay, filteredBarcode: TrackedBarcode) {
        throw NullPointerException()
    }

    override fun onBarcodeUpdated(overlay: BarcodeCountBasicOverlay, trackedBarcode: TrackedBarcode) {
        throw NullPointerException()
    }

    override fun highlightBrushForBarcode(overlay: BarcodeCountBasicOverlay, trackedBarcode: TrackedBarcode): Brush {
        throw NullPointerException()
    }

    override fun onBarcodeRemoved(overlay: BarcodeCountBasicOverlay, trackedBarcode: TrackedBarcode) {
        throw NullPointerException()
    }

    override fun onBarcodeSelected(overlay: BarcodeCountBasicOverlay, trackedBarcode: TrackedBarcode) {
        throw NullPointerException()
    }

    /**
     * Attach and detach throw as well, so no overlay lifecycle state is kept here.
     */
    override fun onOverlayAttached(overlay: BarcodeCountBasicOverlay) {
        throw NullPointerException()
    }

    override fun selectedBrushForBarcode(overlay: BarcodeCountBasicOverlay, trackedBarcode: TrackedBarcode): Brush {
        throw NullPointerException()
    }

    override fun outlineBrushForBarcode(overlay: BarcodeCountBasicOverlay, trackedBarcode: TrackedBarcode): Brush {
        throw NullPointerException()
    }

    override fun onOverlayDetached(overlay: BarcodeCountBasicOverlay) {
        throw NullPointerException()
    }
}
