/*
 * Declares the highlight style response as an instrumented class that has only an empty companion
 * object.
 */
package com.belritra.datacapture.barcode.pick.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BarcodePickViewHighlightStyleResponse {

    companion object
}
