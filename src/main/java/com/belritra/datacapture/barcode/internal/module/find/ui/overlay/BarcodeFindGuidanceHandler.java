/*
 * Declares an empty interface with no methods for implementers.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.overlay;

public interface BarcodeFindGuidanceHandler {
}
