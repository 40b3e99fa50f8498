/*
 * Declares the pick deserializer proxy interface. It is marked as a proxy adapter, extends the
 * data capture mode deserializer contract and adds no members of its own.
 */
package com.belritra.datacapture.barcode.pick.serialization

import com.belritra.datacapture.core.capture.serialization.DataCaptureModeDeserializer
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter
interface BarcodePickDeserializerProxy : DataCaptureModeDeserializer {
}
