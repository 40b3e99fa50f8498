/*
 * Combines the BarcodeFindOverlay2 and OverlayListener contracts into one interface.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.overlay;

public interface BarcodeFindBasicOverlay extends BarcodeFindOverlay2, OverlayListener {
}
