/*
 * Holds the wrapped native tracked barcode together with a reference to the shared global proxy
 * cache.
 */
package com.belritra.datacapture.barcode.batch.data

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class TrackedBarcodeProxyAdapter(
    val _NativeTrackedBarcode: NativeTrackedBarcode,
) : TrackedBarcodeProxy {

    val proxyCache: ProxyCache = globalProxyCache
}
