/*
 * Declares a final class with no members, so every instance carries no state of its own.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer;

public final class HighlightDrawerItem {
}
