/*
 * A private PopoverButtonImpl extension returning a lambda that ignores its PopoverDefaults and
 * PopoverSettings parameters.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

private fun PopoverButtonImpl.PopoverHideHandler() = { _: PopoverDefaults,
                                                               _: PopoverSettings ->
    TODO()
}
