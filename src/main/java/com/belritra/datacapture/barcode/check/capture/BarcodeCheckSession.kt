/*
 * Public session wrapping a provider of the native session; its proxy adapter is built lazily on
 * first access by invoking the provider and casting the result.
 */
package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.barcode.internal.module.check.capture.BarcodeCheckSessionProvider
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSession

class BarcodeCheckSession(
    internal val nativeSession: BarcodeCheckSessionProvider
) : BarcodeCheckSessionProxy {

    private val proxyLazy: Lazy<BarcodeCheckSessionProxy> = lazy {
        BarcodeCheckSessionProxyAdapter(nativeSession() as NativeBarcodeCheckSession)
    }

}
