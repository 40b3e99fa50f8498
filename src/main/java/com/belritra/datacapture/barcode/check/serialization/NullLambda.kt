/*
 * Factory lambda whose invoke returns null and does nothing else.
 */
package com.belritra.datacapture.barcode.check.serialization

internal class NullLambda protected constructor() : () -> Any? {

    override fun invoke(): Any? = null
}
