package com.belritra.datacapture.barcode.internal.module.spark.ui.toast;

/**
 * Final subclass of SparkToastBase with nothing declared inside it.
 */
public final class SparkToastHaptic extends SparkToastBase {}
