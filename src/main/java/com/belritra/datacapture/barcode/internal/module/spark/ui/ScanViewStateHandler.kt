/*
 * Subclasses NativeSparkScanViewHandlerDelegate through a no-argument constructor. It overrides
 * two hooks: the state-transition callback, which receives a SparkScanViewState, and the
 * timer-reset call.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewHandlerDelegate
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewState

internal class ScanViewStateHandler() : NativeSparkScanViewHandlerDelegate() {
  override fun onStateTransition(state: SparkScanViewState) {
    throw NullPointerException()
  }

  override fun resetAllTimers() {
    throw NullPointerException()
  }
}
