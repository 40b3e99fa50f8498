package com.belritra.datacapture.barcode.internal.module.spark.ui.toast;

/**
 * Final subclass of SparkToastBase with no members of its own.
 */
public final class SparkToastProgress extends SparkToastBase {}
