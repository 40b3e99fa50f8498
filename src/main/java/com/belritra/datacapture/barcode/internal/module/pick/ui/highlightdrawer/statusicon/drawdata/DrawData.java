/*
 * Declares an empty interface that the drawdata classes implement for the type alone.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.drawdata;

public interface DrawData {
}
