/*
 * Declares a final class implementing BarcodePickViewHighlightStyleAsyncCallback, with no fields
 * or methods in its own body.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider;

import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleAsyncCallback;

public final class ElementsAsyncCallback implements BarcodePickViewHighlightStyleAsyncCallback {
}
