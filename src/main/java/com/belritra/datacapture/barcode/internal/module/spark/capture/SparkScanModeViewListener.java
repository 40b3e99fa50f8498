/*
 * Declares the SparkScanModeViewListener interface, which lists no methods of its own.
 */
package com.belritra.datacapture.barcode.internal.module.spark.capture;

public interface SparkScanModeViewListener {
}
