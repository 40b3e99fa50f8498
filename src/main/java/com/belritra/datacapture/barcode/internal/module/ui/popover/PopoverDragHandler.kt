/*
 * A private PopoverButtonImpl extension returning a lambda that leaves its PopoverDefaults and
 * PopoverSettings arguments unused.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

private fun PopoverButtonImpl.PopoverDragHandler() = { _: PopoverDefaults,
                                                             _: PopoverSettings ->
    TODO()
}
