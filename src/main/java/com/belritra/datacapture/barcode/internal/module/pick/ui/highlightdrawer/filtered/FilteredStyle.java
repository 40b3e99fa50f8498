/*
 * A final subclass of FilteredBaseStyle that adds no members; its parent is empty too.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.filtered;

public final class FilteredStyle extends FilteredBaseStyle {
}
