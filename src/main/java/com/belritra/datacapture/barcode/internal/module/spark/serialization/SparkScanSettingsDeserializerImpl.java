/*
 * Final class with no members that implements SparkScanSettingsDeserializer and adds no behavior.
 */
package com.belritra.datacapture.barcode.internal.module.spark.serialization;

public final class SparkScanSettingsDeserializerImpl implements SparkScanSettingsDeserializer {

}
