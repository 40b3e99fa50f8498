/*
 * A zero-argument factory that calls nativeSessionProvider on the held session each time it is
 * invoked. It wraps the result in a new BarcodePickScanningSessionProxyAdapter.
 */
package com.belritra.datacapture.barcode.pick.capture

internal class BarcodePickScanningSessionFactory(private val session: BarcodePickScanningSession) : () -> BarcodePickScanningSessionProxyAdapter {

    override fun invoke(): BarcodePickScanningSessionProxyAdapter {
        return BarcodePickScanningSessionProxyAdapter(session.nativeSessionProvider())
    }
}
