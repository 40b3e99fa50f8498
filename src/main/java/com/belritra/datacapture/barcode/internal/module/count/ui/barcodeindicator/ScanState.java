/*
 * Lists three scan states whose ordinals 0 to 2 are the fixed positions used by the scan state
 * lookup tables.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

public enum ScanState {
    SCANNED,
    UNSCANNED,
    FILTERED_OUT
}
