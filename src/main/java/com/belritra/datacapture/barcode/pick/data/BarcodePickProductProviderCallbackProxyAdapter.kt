/*
 * An adapter implementing BarcodePickProductProviderCallbackProxy for a
 * NativeProductProviderCallback given at construction. Its proxyCache field refers to the same
 * globalProxyCache that BarcodePickSessionProxyAdapter reads, not to a cache of its own.
 */
package com.belritra.datacapture.barcode.pick.data

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeProductProviderCallback
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class BarcodePickProductProviderCallbackProxyAdapter(
    nativeCallback: NativeProductProviderCallback
) : BarcodePickProductProviderCallbackProxy {

    internal val proxyCache: ProxyCache = globalProxyCache
}
