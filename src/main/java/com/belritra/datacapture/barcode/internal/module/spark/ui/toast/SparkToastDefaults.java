package com.belritra.datacapture.barcode.internal.module.spark.ui.toast;

/**
 * Final class with no fields or methods, so it holds no values.
 */
public final class SparkToastDefaults {}
