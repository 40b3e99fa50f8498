package com.belritra.datacapture.barcode.spark.internal.module.capture

/**
 * Stand-in for the native core's SparkScan session (the core cannot be had here). The Kotlin
 * session classes only hold it; the stand-in core scans nothing, so it carries nothing.
 */
class NativeSparkScanSession
