/*
 * Callback over a CountButtonView that never touches the button; every call throws
 * NullPointerException instead of returning Unit.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import com.belritra.datacapture.barcode.internal.module.count.ui.buttons.CountButtonView

internal class CountButtonHandler protected constructor() : (CountButtonView) -> Unit {
    override operator fun invoke(p1: CountButtonView) {
        throw NullPointerException()
    }
}
