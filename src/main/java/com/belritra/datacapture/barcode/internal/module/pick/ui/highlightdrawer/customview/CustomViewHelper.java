/*
 * Declares a final class with no fields or methods; it only names a type.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.customview;

public final class CustomViewHelper {
}
