/*
 * Declares a second final BarcodePickElementsCache implementation, likewise adding no members in
 * its own body.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider;

public final class ElementsCacheWrapper implements BarcodePickElementsCache {
}
