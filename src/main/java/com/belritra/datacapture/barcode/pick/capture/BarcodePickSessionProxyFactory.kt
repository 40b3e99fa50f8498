/*
 * A zero-argument factory that, on each invocation, builds a new BarcodePickSessionProxyAdapter
 * from the held session's nativeSessionProvider result.
 */
package com.belritra.datacapture.barcode.pick.capture

internal class BarcodePickSessionProxyFactory(
    private val session: BarcodePickSession
) : () -> BarcodePickSessionProxy {

    override fun invoke(): BarcodePickSessionProxy {
        return BarcodePickSessionProxyAdapter(session.nativeSessionProvider())
    }
}
