/*
 * A private PopoverButtonImpl extension returning a lambda that leaves both PopoverDefaults and
 * PopoverSettings unused.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

private fun PopoverButtonImpl.PopoverShowHandler() = { _: PopoverDefaults,
                                                               _: PopoverSettings ->
    TODO()
}
