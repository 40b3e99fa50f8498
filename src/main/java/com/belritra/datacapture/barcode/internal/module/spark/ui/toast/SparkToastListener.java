package com.belritra.datacapture.barcode.internal.module.spark.ui.toast;

/**
 * Declares a public interface that requires no methods from implementers.
 */
public interface SparkToastListener {}
