/*
 * Declares an empty mode presenter interface.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mode;

public interface BarcodeCountInternalModePresenter {
}
