/*
 * A private PopoverButtonImpl extension returning a lambda over PopoverDefaults and
 * PopoverSettings that uses neither argument.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

private fun PopoverButtonImpl.PopoverOpenHandler() = { _: PopoverDefaults,
                                                               _: PopoverSettings ->
    TODO()
}
