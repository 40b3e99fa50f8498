package com.belritra.datacapture.barcode.internal.sdk.ui

/**
 * Stand-in for the bridge that hands a view's properties to the library's native core, which
 * cannot be had here (written from its caller, BarcodePickView). The native core keeps no view
 * properties, so a forced new dispatch has nothing to send.
 */
interface InternalPropertyManager {
    fun forceNewDispatch() {}
}
