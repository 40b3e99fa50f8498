/*
 * Lists two indicator modes, Default and IndicatorOnly, in ordinal order.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

public enum IndicatorMode {
    Default,
    IndicatorOnly
}
