/*
 * Declares an interface for count capture with no methods.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture;

public interface InternalBarcodeCountListener {
}
