package com.belritra.datacapture.barcode.spark.capture

/**
 * The proxy face of a SparkScan session (written from its implementers, SparkScanSession and
 * SparkScanSessionProxyAdapter, which declare no members of it).
 */
interface SparkScanSessionProxy
