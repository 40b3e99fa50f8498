/*
 * Declares an empty handler interface.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers;

public interface BarcodeCountHandler {
}
