/*
 * Declares a final BarcodePickDrawer implementation with no members; since the interface is empty,
 * it adds only the type.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.combined;

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.BarcodePickDrawer;

public final class CombinedPickDrawer implements BarcodePickDrawer {
}
