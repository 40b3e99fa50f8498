/*
 * Internal interface marked for reversed adaptation; it declares no members.
 */
package com.belritra.datacapture.barcode.check.serialization

import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter
internal interface BarcodeCheckDeserializerListener {

}
