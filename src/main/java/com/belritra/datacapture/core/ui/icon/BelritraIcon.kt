package com.belritra.datacapture.core.ui.icon

import com.belritra.datacapture.core.internal.sdk.utils.toDp

@Suppress("UNUSED")
class BelritraIcon {

    internal companion object {

        // Default icon size and half of it, computed on first use.
        internal val defaultSizeLazy = lazy { 24.toDp() }
        /**
         * Reading this forces defaultSizeLazy first, so the half always matches the default.
         */
        internal val halfSizeLazy = lazy { defaultSizeLazy.value * 0.5f }
    }
}
