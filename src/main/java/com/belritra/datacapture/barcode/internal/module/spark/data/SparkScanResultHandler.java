/*
 * Declares a final SparkScanComponent implementation with no fields or methods of its own.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data;

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanComponent;

public final class SparkScanResultHandler implements SparkScanComponent {
}
