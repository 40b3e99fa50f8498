/*
 * Wraps a native session handle and builds its native session object lazily, on first access, to
 * answer to-pick queries.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture

internal class BarcodePickSession(
    val pickInternal: PickSessionNativeHandle
) {
    /**
     * PickSessionStateFactory receives this session and runs on the first read of value. Later
     * reads reuse the same instance.
     */
    val nativeLazy: Lazy<NativeBarcodePickSession> = lazy(PickSessionStateFactory(this))

    fun getToPickObjects(): HashSet<String> {
        // The first call here triggers creation of the lazy native object.
        return nativeLazy.value.impl.getToPickObjects()
    }
}
