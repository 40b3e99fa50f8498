/*
 * Declares a final indicator class with no fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

public final class IndicatorHolder {}
