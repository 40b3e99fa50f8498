/*
 * Declares a final class for count capture with no fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture;

public final class InternalBarcodeCountSession {
}
