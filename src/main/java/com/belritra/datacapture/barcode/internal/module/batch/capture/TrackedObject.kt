/*
 * Exposes the UTF-8 string of a native tracked object, which it keeps in a private holder.
 */
package com.belritra.datacapture.barcode.internal.module.batch.capture

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject

class TrackedObject(impl: NativeTrackedObject) {

    private val holder = NativeTrackedObjectHolder(impl)

    /**
     * Read through the holder on every access, so nothing is cached here.
     */
    val utf8String: String
        get() = holder.nativeTrackedObject.utf8String

}
