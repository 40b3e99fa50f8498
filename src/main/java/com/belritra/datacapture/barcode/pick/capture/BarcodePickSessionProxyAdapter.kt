/*
 * An adapter implementing BarcodePickSessionProxy for a NativeBarcodePickPublicSession passed to
 * its constructor. Its proxyCache field refers to the shared globalProxyCache instead of a cache
 * created per instance.
 */
package com.belritra.datacapture.barcode.pick.capture

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickPublicSession
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class BarcodePickSessionProxyAdapter(
    _NativeBarcodePickPublicSession: NativeBarcodePickPublicSession
) : BarcodePickSessionProxy {

    internal val proxyCache: ProxyCache = globalProxyCache
}
