/*
 * Declares a final SparkScanSessionUpdater implementation whose body adds no fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data;

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanSessionUpdater;

public final class SparkScanDataUpdater implements SparkScanSessionUpdater {
}
