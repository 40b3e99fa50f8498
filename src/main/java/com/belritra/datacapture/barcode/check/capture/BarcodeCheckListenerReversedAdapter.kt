/*
 * Bridges native check callbacks to a weak listener wrapper, turning the native check, session and
 * frame objects into their public types. Each callback first dereferences a weak reference to the
 * internal check and does nothing once that reference has been cleared. Session and frame wrappers
 * are looked up in the shared proxy cache by class and native instance, so later updates with the
 * same native object reuse one wrapper.
 */
package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.barcode.internal.module.check.capture.BarcodeCheckInternal
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheck
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckListener
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSession
import com.belritra.datacapture.barcode.internal.module.check.capture.WeakBarcodeCheckListener
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.defaultProxyCache

import java.lang.ref.WeakReference

class BarcodeCheckListenerReversedAdapter internal constructor(
    private val listener: WeakBarcodeCheckListener,
    barcodeCheck: BarcodeCheckInternal
) : NativeBarcodeCheckListener() {

    private val proxyCache: ProxyCache = defaultProxyCache
    /**
     * Held weakly so this adapter does not keep the internal check alive; once it is collected,
     * every callback is dropped without notice.
     */
    private val internalRef = WeakReference(barcodeCheck)

    override fun onObservationStarted(barcodeCheck: NativeBarcodeCheck) {
        internalRef.get()?.let {
            val check = BarcodeNativeTypeFactory.toBarcodeCheck(barcodeCheck)
            listener.onObservationStarted(check)
        }
    }

    override fun onObservationStopped(barcodeCheck: NativeBarcodeCheck) {
        internalRef.get()?.let {
            val check = BarcodeNativeTypeFactory.toBarcodeCheck(barcodeCheck)
            listener.onObservationStopped(check)
        }
    }

    override fun onSessionUpdated(
        barcodeCheck: NativeBarcodeCheck,
        session: NativeBarcodeCheckSession,
        data: NativeFrameData
    ) {
        internalRef.get()?.let { internal ->
            val check = BarcodeNativeTypeFactory.toBarcodeCheck(barcodeCheck)
            // On a cache miss this stores the internal check's own session object, not one built
            // from the session argument; the cast throws if the cached value is not a
            // BarcodeCheckSession.
            val nativeSession = proxyCache.getOrPut(NativeBarcodeCheckSession::class, session) {
                internal.session
            } as BarcodeCheckSession
            val frameData = proxyCache.getOrPut(NativeFrameData::class, data) {
                CoreNativeTypeFactory.toFrameData(data)
            } as FrameData
            listener.onSessionUpdated(check, nativeSession, frameData)
        }
    }
}
