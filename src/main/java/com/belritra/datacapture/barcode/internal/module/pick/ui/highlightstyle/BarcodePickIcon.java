/*
 * Declares an empty interface that the pick icon singletons implement.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle;

public interface BarcodePickIcon {
}
