package com.belritra.datacapture.barcode.internal.module.spark.ui.toast;

/**
 * Final class implementing ViewModelAction with no members of its own.
 */
public final class SparkToastSource implements ViewModelAction {}
