/*
 * Exposes the shared IndicatorSingleton instance as a constant on the config interface.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

public interface BarcodeIndicatorConfig {
    IndicatorSingleton COMPANION = IndicatorSingleton.INSTANCE;
}
