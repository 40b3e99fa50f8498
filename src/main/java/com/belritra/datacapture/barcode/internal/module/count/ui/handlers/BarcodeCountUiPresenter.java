/*
 * Declares an empty presenter interface.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers;

public interface BarcodeCountUiPresenter {
}
