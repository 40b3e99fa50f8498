/*
 * Declares the SparkScanComponent interface with no methods; several final classes here implement
 * it.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal;

public interface SparkScanComponent {
}
