/*
 * Zero-argument function that constructs a TorchSwitchControl with a null argument, then throws
 * NullPointerException instead of returning.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview

import com.belritra.datacapture.core.ui.control.TorchSwitchControl

internal class TorchSwitchControlFactory : () -> Any {
    override operator fun invoke(): Any {
        TorchSwitchControl(null)
        throw NullPointerException()
    }
}
