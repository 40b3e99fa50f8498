/*
 * Declares an abstract class with no members; FilteredStyle extends it and gains only the type.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.filtered;

public abstract class FilteredBaseStyle {
}
