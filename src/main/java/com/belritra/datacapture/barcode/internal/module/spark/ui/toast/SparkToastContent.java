package com.belritra.datacapture.barcode.internal.module.spark.ui.toast;

/**
 * Declares a public interface with no methods in this package.
 */
public interface SparkToastContent {}
