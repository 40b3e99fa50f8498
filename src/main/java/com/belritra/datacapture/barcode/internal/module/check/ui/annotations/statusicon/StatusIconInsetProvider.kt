/*
 * Supplies a fixed inset, the Int that dpToPxInt returns for 4.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

import com.belritra.datacapture.core.internal.sdk.utils.dpToPxInt

internal object StatusIconInsetProvider : () -> Any? {
    override fun invoke(): Any? {
        return 4.dpToPxInt()
    }
}
