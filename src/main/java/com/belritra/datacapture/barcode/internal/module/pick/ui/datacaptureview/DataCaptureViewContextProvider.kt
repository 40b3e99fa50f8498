/*
 * Zero-argument function that reads ControlConstants.defaultValue and then throws
 * NullPointerException on every invocation.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview

import com.belritra.datacapture.core.ui.control.ControlConstants

internal class DataCaptureViewContextProvider : () -> Any {
    override operator fun invoke(): Any {
        val value = ControlConstants.defaultValue
        throw NullPointerException()
    }
}
