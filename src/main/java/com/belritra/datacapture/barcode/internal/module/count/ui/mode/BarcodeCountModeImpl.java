/*
 * Implements BarcodeCountInternalMode and adds no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mode;

public final class BarcodeCountModeImpl implements BarcodeCountInternalMode {
}
