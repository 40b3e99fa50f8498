/*
 * A module-internal callable with no arguments and no result, behind a protected constructor.
 */
package com.belritra.datacapture.barcode.internal.module.ui.shutterbutton

internal class ShutterButtonLambda protected constructor() : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
