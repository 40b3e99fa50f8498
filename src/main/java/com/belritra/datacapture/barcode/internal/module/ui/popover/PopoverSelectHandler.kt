/*
 * A private PopoverButtonImpl extension whose returned lambda takes PopoverDefaults and
 * PopoverSettings, both unused.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

private fun PopoverButtonImpl.PopoverSelectHandler() = { _: PopoverDefaults,
                                                               _: PopoverSettings ->
    TODO()
}
