/*
 * Deserializes SparkScan by pairing its class with a SparkScanFromJsonString parser.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.capture.SparkScan

class SparkScanDeserializer :
    ClassDeserializer<SparkScan>(SparkScan::class, SparkScanFromJsonString())
