/*
 * Closed hierarchy of exactly two feedback kinds, Success and Error, neither carrying data.
 */
package com.belritra.datacapture.barcode.spark.feedback

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class SparkScanBarcodeFeedback {
    class Success : SparkScanBarcodeFeedback()

    class Error : SparkScanBarcodeFeedback()

    companion object
}
