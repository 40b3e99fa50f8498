/*
 * A final BarcodePickBrush implementation with no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle;

public final class PickBrushImpl implements BarcodePickBrush {
}
