/*
 * Serializes the deprecated SparkScanViewHandMode as strings through StringEnumSerializer, and it
 * carries the same deprecation warning as its deserializer.
 */
package com.belritra.datacapture.barcode.spark.serialization

@Deprecated(
    "It still works, but we don't recommend its use. " +
        "Please remove it from usage as it will no longer be supported in the future."
)
class SparkScanViewHandModeSerializer : StringEnumSerializer()
