package com.belritra.datacapture.barcode.internal.module.pick.serialization

/**
 * Zero-argument function returning Any. Its invoke always throws NullPointerException.
 */
internal class PickSerializationSettings : () -> Any {
    override operator fun invoke(): Any {
        throw NullPointerException()
    }
}
