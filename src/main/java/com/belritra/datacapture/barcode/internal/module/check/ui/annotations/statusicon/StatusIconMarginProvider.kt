/*
 * Supplies a fixed margin, the Int that dpToPxInt returns for 6.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

import com.belritra.datacapture.core.internal.sdk.utils.dpToPxInt

internal object StatusIconMarginProvider : () -> Any? {
    override fun invoke(): Any? {
        return 6.dpToPxInt()
    }
}
