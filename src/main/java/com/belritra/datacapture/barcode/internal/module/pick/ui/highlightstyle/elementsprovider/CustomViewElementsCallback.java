/*
 * Declares a final class implementing BarcodePickViewHighlightStyleCustomViewAsyncCallback; the
 * class body itself adds no fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider;

import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleCustomViewAsyncCallback;

public final class CustomViewElementsCallback implements BarcodePickViewHighlightStyleCustomViewAsyncCallback {
}
