package com.belritra.datacapture.barcode.internal.module.spark.ui.toast;

/**
 * Final class implementing SparkScanViewToastPresenter; it adds no state or behavior.
 */
public final class SparkScanViewToastPresenterImpl implements SparkScanViewToastPresenter {}
