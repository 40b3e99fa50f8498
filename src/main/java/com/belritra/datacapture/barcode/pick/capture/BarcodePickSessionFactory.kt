/*
 * A zero-argument factory that builds a new BarcodePickSession on each call. Each session sits
 * over a fresh BarcodePickPublicSessionProvider wrapping the BarcodePickInternal given at
 * construction, so repeated calls give distinct sessions that share that one internal object.
 */
package com.belritra.datacapture.barcode.pick.capture

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal
import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickPublicSessionProvider

internal class BarcodePickSessionFactory(
    private val pickInternal: BarcodePickInternal
) : () -> BarcodePickSession {
    override fun invoke(): BarcodePickSession {
        return BarcodePickSession(BarcodePickPublicSessionProvider(pickInternal))
    }
}
