/*
 * Instrumented class whose only member is a bare companion object.
 */
package com.belritra.datacapture.barcode.check.feedback

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BarcodeCheckFeedback {

    companion object
}
