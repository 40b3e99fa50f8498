/*
 * Function object of arity one, as passed to Lambda, that takes a String message and encodes it to
 * UTF-8 bytes with toByteArray.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.listener

import kotlin.jvm.internal.Lambda

class StringToBytes protected constructor() : Lambda<Any?>(1), Function1<String, Any?> {
    override operator fun invoke(msg: String): Any? {
            msg.toByteArray()
            throw NullPointerException()
        }
}
