/*
 * Declares an abstract class with no members, usable only as a supertype.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush;

public abstract class AbstractPickBrush {
}
