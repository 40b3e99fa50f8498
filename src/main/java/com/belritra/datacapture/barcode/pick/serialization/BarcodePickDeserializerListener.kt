/*
 * Declares the pick deserializer listener as an empty interface marked as a reversed proxy
 * adapter.
 */
package com.belritra.datacapture.barcode.pick.serialization

import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter
interface BarcodePickDeserializerListener
