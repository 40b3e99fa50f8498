/*
 * Declares an abstract class with no members; it only serves as a supertype.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon;

public abstract class StatusIconBase {
}
