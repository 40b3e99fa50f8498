/*
 * Declares a final popover class with no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.popover;

public final class PopoverStyle {
}
