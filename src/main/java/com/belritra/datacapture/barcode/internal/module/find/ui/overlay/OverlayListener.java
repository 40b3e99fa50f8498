/*
 * Declares an empty interface with no methods to implement.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.overlay;

public interface OverlayListener {
}
