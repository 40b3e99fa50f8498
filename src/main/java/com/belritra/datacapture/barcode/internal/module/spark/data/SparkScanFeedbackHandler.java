/*
 * Declares a final SparkScanComponent implementation whose body adds no fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data;

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanComponent;

public final class SparkScanFeedbackHandler implements SparkScanComponent {
}
