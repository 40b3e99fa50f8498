/*
 * Final class with no members that implements SparkScanViewSettingsDeserializer and adds no
 * behavior.
 */
package com.belritra.datacapture.barcode.internal.module.spark.serialization;

public final class SparkScanViewSettingsDeserializerImpl implements SparkScanViewSettingsDeserializer {

}
