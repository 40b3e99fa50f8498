/*
 * Implements BarcodeCountUiPresenter and adds no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers;

public final class BarcodeCountPresenterImpl implements BarcodeCountUiPresenter {
}
