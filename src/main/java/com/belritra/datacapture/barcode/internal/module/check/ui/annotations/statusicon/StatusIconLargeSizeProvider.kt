/*
 * Supplies a fixed large size, the Int that dpToPxInt returns for 24.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

import com.belritra.datacapture.core.internal.sdk.utils.dpToPxInt

internal object StatusIconLargeSizeProvider : () -> Any? {
    override fun invoke(): Any? {
        return 24.dpToPxInt()
    }
}
