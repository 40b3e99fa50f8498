/*
 * A private PopoverButtonImpl extension whose returned lambda ignores both its PopoverDefaults and
 * PopoverSettings arguments.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

private fun PopoverButtonImpl.PopoverFocusHandler() = { _: PopoverDefaults,
                                                               _: PopoverSettings ->
    TODO()
}
