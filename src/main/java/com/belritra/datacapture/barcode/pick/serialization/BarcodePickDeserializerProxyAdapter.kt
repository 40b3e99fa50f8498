/*
 * Declares an adapter class with no body that implements the pick deserializer proxy interface.
 */
package com.belritra.datacapture.barcode.pick.serialization

class BarcodePickDeserializerProxyAdapter : BarcodePickDeserializerProxy
