/*
 * Serializes SparkScanPreviewBehavior values as strings through the generic StringEnumSerializer.
 */
package com.belritra.datacapture.barcode.spark.serialization

class SparkScanPreviewBehaviorSerializer : StringEnumSerializer()
