package com.belritra.datacapture.core.internal.module.ui.hint

import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle

/** Applies a hint style to the view that shows the hint. */
internal interface HintStyler {
    fun applyStyle(style: NativeHintStyle)
}
