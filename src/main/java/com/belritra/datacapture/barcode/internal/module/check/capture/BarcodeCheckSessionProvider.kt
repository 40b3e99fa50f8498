/*
 * Returns the native check's session, fetched anew from the native object on each call.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture

class BarcodeCheckSessionProvider(private val check: NativeBarcodeCheck) : () -> NativeBarcodeCheckSession {
    override fun invoke(): NativeBarcodeCheckSession {
        return check.`getSession`()
    }
}
