/*
 * Internal implementation of the deserializer proxy that adds no members of its own.
 */
package com.belritra.datacapture.barcode.check.serialization

internal class BarcodeCheckDeserializerProxyAdapter : BarcodeCheckDeserializerProxy {

}
