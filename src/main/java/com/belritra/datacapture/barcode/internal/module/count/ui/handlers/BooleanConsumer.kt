/*
 * Both branches of invoke throw NullPointerException, so true and false end the same way.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

class BooleanConsumer protected constructor() : (Boolean) -> Any {
    override fun invoke(value: Boolean): Any {
        if (value) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
