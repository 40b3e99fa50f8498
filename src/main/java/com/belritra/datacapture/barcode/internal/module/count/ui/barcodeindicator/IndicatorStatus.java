/*
 * Lists six indicator statuses, each given a numeric value from 0 to 5 that equals its ordinal.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

public enum IndicatorStatus {
    Recognized(0),
    Accepted(1),
    Rejected(2),
    NotInList(3),
    UnScanned(4),
    FilteredOut(5);

    IndicatorStatus(int value) {}
}
