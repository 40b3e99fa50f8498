/*
 * A final subclass of PickBrushBase with no members of its own; it inherits nothing beyond the
 * type.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush;

public final class OutlinePickBrush extends PickBrushBase {
}
