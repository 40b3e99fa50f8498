package com.belritra.datacapture.barcode.internal.module.spark.ui.toast;

/**
 * Abstract base class with no members, extended by several final toast classes.
 */
public abstract class SparkToastBase {}
