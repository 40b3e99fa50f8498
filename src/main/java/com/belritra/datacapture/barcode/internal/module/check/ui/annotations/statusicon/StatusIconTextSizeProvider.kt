/*
 * Supplies a fixed text size, the Int that dpToPxInt returns for 9.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

import com.belritra.datacapture.core.internal.sdk.utils.dpToPxInt

internal object StatusIconTextSizeProvider : () -> Any? {
    override fun invoke(): Any? {
        return 9.dpToPxInt()
    }
}
