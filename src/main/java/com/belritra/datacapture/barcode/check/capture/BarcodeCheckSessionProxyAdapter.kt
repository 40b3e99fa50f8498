/*
 * Implements the session proxy over a native session held for internal access, keeping a reference
 * to the shared default proxy cache.
 */
package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSession
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.defaultProxyCache

class BarcodeCheckSessionProxyAdapter internal constructor(
    internal val nativeSession: NativeBarcodeCheckSession
) : BarcodeCheckSessionProxy {

    private val proxyCache: ProxyCache = defaultProxyCache

}
