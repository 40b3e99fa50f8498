/*
 * A private PopoverButtonImpl extension whose lambda ignores the PopoverDefaults and
 * PopoverSettings it receives.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

private fun PopoverButtonImpl.PopoverTapHandler() = { _: PopoverDefaults,
                                                        _: PopoverSettings ->
    TODO()
}
