/*
 * Declares a public interface that has no methods to implement.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.toast;

public interface SparkScanViewToastPresenter {}
