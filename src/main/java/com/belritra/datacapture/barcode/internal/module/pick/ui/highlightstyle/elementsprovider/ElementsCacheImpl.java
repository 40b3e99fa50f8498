/*
 * Declares a final BarcodePickElementsCache implementation whose body declares no state or
 * methods.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider;

public final class ElementsCacheImpl implements BarcodePickElementsCache {
}
