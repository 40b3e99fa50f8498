/*
 * Declares the SparkScanDataSource interface, which lists no methods of its own.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data;

public interface SparkScanDataSource {
}
