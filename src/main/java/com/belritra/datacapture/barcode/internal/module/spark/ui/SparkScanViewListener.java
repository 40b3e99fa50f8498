/*
 * Interface with no methods, constants or nested types.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui;

public interface SparkScanViewListener {

}
