/*
 * A private PopoverButtonImpl extension whose lambda accepts PopoverDefaults and PopoverSettings
 * but ignores both.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

private fun PopoverButtonImpl.PopoverResizeHandler() = { _: PopoverDefaults,
                                                              _: PopoverSettings ->
    TODO()
}
