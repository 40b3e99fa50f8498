/*
 * No-argument action that does nothing and returns Unit on every call.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

internal class UnitActionEleven protected constructor() : () -> Unit {
    override operator fun invoke() {
        return Unit
    }
}
