/*
 * invoke ignores the first flag and tests only the second, yet throws NullPointerException on
 * either branch.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

class BooleanPairHandler protected constructor() : (Boolean, Boolean) -> Any {
    override fun invoke(first: Boolean, second: Boolean): Any {
        if (second) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
