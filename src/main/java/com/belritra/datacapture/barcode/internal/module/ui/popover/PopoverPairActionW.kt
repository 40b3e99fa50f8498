/*
 * Declares a callable over a popover defaults and settings pair; its constructor is protected.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

class PopoverPairActionW protected constructor() : (PopoverDefaults, PopoverSettings) -> Unit {
    override fun invoke(defaults: PopoverDefaults, settings: PopoverSettings) {
        throw NullPointerException()
    }
}
