/*
 * Declares no members, so any class can implement it without overriding anything.
 */
package com.belritra.datacapture.barcode.spark.capture

interface SparkScanViewUiListener
