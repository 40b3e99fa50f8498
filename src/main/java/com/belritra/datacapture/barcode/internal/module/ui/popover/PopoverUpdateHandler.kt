/*
 * A private PopoverButtonImpl extension returning a lambda that ignores its PopoverDefaults and
 * PopoverSettings arguments.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

private fun PopoverButtonImpl.PopoverUpdateHandler() = { _: PopoverDefaults,
                                                                 _: PopoverSettings ->
    TODO()
}
