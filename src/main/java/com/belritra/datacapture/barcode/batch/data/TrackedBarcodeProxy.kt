/*
 * An empty marker interface, annotated for proxy-adapter handling.
 */
package com.belritra.datacapture.barcode.batch.data

import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter
interface TrackedBarcodeProxy {
}
