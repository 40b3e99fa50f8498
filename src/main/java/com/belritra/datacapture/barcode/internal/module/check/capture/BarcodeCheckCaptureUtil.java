/*
 * Final class with no fields or methods; it carries no behavior.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture;

public final class BarcodeCheckCaptureUtil {
}
