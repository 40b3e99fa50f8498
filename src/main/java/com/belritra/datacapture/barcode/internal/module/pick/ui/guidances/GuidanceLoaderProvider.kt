package com.belritra.datacapture.barcode.internal.module.pick.ui.guidances

/**
 * Zero-argument function returning Any. Its invoke always throws NullPointerException.
 */
internal class GuidanceLoaderProvider : () -> Any {
    override operator fun invoke(): Any {
        throw NullPointerException()
    }
}
