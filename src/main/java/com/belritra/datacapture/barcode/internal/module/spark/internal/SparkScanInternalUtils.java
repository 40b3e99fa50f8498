/*
 * Declares a final class with no fields or methods in its body.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal;

public final class SparkScanInternalUtils {
}
