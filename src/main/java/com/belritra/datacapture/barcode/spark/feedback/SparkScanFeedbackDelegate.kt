/*
 * Memberless interface; SparkScan keeps a set of nullable instances of it.
 */
package com.belritra.datacapture.barcode.spark.feedback

interface SparkScanFeedbackDelegate
