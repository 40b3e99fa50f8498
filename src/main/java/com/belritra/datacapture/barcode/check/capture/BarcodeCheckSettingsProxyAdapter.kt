/*
 * Implements the settings proxy by holding a native settings instance for internal access, plus a
 * reference to the shared default proxy cache.
 */
package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.defaultProxyCache

class BarcodeCheckSettingsProxyAdapter(
    internal val nativeSettings: NativeBarcodeCheckSettings
) : BarcodeCheckSettingsProxy {

    private val proxyCache: ProxyCache = defaultProxyCache

}
