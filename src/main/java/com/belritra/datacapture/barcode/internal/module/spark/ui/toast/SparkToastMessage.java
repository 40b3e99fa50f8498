package com.belritra.datacapture.barcode.internal.module.spark.ui.toast;

/**
 * Final subclass of SparkToastBase with no fields or methods.
 */
public final class SparkToastMessage extends SparkToastBase {}
