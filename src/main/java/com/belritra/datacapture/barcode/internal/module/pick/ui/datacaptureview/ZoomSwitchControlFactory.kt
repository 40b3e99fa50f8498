/*
 * Zero-argument function that constructs a ZoomSwitchControl and then throws NullPointerException
 * instead of returning.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview

import com.belritra.datacapture.core.ui.control.ZoomSwitchControl

internal class ZoomSwitchControlFactory : () -> Any {
    override operator fun invoke(): Any {
        ZoomSwitchControl()
        throw NullPointerException()
    }
}
