package com.belritra.datacapture.barcode.spark.capture

/**
 * The proxy face of SparkScan settings (written from its implementers, SparkScanSettings and
 * SparkScanSettingsProxyAdapter, which declare no members of it).
 */
interface SparkScanSettingsProxy
