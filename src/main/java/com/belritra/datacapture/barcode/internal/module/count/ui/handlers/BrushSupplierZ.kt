/*
 * Supplier whose invoke takes no input and always throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

class BrushSupplierZ protected constructor() : () -> Any {
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
