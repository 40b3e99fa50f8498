package com.belritra.datacapture.barcode.check.serialization

/**
 * Lambda whose invoke always throws NullPointerException and never returns.
 */
internal class ThrowingLambdaI protected constructor() : () -> Any? {

    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
