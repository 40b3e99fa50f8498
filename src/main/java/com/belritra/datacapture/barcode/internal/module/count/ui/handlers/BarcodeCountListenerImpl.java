/*
 * Implements InternalBarcodeCountListener and adds no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers;

import com.belritra.datacapture.barcode.internal.module.count.capture.InternalBarcodeCountListener;

public final class BarcodeCountListenerImpl implements InternalBarcodeCountListener {
}
