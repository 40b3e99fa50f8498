/*
 * Declares an instrumented pick deserializer class that implements its proxy interface and has
 * only an empty companion object.
 */
package com.belritra.datacapture.barcode.pick.serialization

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BarcodePickDeserializer : BarcodePickDeserializerProxy {

    companion object
}
