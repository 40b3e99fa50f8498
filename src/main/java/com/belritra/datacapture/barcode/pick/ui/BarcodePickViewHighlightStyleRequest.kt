/*
 * Declares the highlight style request as an instrumented class with no members.
 */
package com.belritra.datacapture.barcode.pick.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BarcodePickViewHighlightStyleRequest {
}
