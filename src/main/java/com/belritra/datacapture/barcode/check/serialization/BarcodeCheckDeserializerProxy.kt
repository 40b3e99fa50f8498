/*
 * Proxy interface that extends the core mode deserializer contract and adds no members.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.core.capture.serialization.DataCaptureModeDeserializer
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter
interface BarcodeCheckDeserializerProxy : DataCaptureModeDeserializer {

}
