/*
 * Supplies a fixed icon size, the Int that dpToPxInt returns for 15.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

import com.belritra.datacapture.core.internal.sdk.utils.dpToPxInt

internal object StatusIconIconSizeProvider : () -> Any? {
    override fun invoke(): Any? {
        return 15.dpToPxInt()
    }
}
