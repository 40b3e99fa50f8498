/*
 * Built from a native barcode-count session, which it does not store as a property. On
 * construction, its initializer reads the package-level proxyCache as a GuavaMapMakerProxyCache.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession
import com.belritra.datacapture.tools.internal.sdk.GuavaMapMakerProxyCache
import com.belritra.datacapture.tools.internal.sdk.proxyCache

class BarcodeCountSessionValidator(
    session: NativeBarcodeCountSession
) {

    init {
        val cache: GuavaMapMakerProxyCache = proxyCache
    }
}
