/*
 * Declares no members; SparkScanSettingsDeserializerImpl, which is also empty, implements it.
 */
package com.belritra.datacapture.barcode.internal.module.spark.serialization;

public interface SparkScanSettingsDeserializer {

}
