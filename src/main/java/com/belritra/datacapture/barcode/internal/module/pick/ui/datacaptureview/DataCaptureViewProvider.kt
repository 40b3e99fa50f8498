package com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview

/**
 * Zero-argument function returning Any. Its invoke always throws NullPointerException.
 */
internal class DataCaptureViewProvider : () -> Any {
    override operator fun invoke(): Any {
        throw NullPointerException()
    }
}
