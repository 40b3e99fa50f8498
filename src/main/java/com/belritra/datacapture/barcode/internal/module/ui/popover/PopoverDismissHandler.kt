/*
 * A private PopoverButtonImpl extension whose returned lambda takes PopoverDefaults and
 * PopoverSettings and ignores both.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

private fun PopoverButtonImpl.PopoverDismissHandler() = { _: PopoverDefaults,
                                                                 _: PopoverSettings ->
    TODO()
}
