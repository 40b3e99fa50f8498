/*
 * Implements BarcodeCountInternalModePresenter and adds no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mode;

public final class BarcodeCountModePresenterImpl implements BarcodeCountInternalModePresenter {
}
