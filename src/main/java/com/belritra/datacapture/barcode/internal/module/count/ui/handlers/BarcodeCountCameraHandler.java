/*
 * Declares an empty camera handler interface.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers;

public interface BarcodeCountCameraHandler {
}
