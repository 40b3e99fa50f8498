/*
 * Declares a final SparkScanComponent implementation whose own body adds no fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data;

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanComponent;

public final class SparkScanTimeoutHandler implements SparkScanComponent {
}
