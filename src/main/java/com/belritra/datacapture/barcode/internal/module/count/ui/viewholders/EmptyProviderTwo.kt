/*
 * No-argument provider typed Any? whose every call throws NullPointerException, never returning.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

internal class EmptyProviderTwo protected constructor() : () -> Any? {
    override operator fun invoke(): Any? {
        throw NullPointerException()
    }
}
