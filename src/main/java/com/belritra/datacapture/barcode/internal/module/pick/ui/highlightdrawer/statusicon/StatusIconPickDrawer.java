/*
 * Declares a final BarcodePickDrawer implementation with no members; since the interface is empty,
 * it contributes only the type.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon;

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.BarcodePickDrawer;

public final class StatusIconPickDrawer implements BarcodePickDrawer {
}
