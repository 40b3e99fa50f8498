/*
 * Boolean callback that ignores its argument and always throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

internal class BooleanHandlerTwo protected constructor() : (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) {
        throw NullPointerException()
    }
}
