/*
 * Declares a final SparkScanAnalyticsManager implementation whose own body declares no members.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data;

public final class DefaultSparkScanAnalyticsManager implements SparkScanAnalyticsManager {
}
