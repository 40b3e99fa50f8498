package com.belritra.datacapture.core.internal.module.ui

import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor

/** How a hint looks and where it sits on the capture view. */
class NativeHintStyle(
    val anchor: Anchor,
    val verticalOffsetRatio: Float,
    val hintWidth: NativeHintWidth,
    val hintHeight: NativeHintHeight,
    val hintIcon: NativeHintIcon,
    val font: NativeHintFont?,
    val textColor: NativeColor,
    val textAlignment: NativeHintAlignment,
    val backgroundColor: NativeColor,
    val isAnimatedIntoView: Boolean,
    val hintCornerStyle: NativeHintCornerStyle,
    val maxLines: Int,
)

enum class NativeHintWidth { NORMAL, WIDER, FIT_TEXT }

enum class NativeHintHeight { NORMAL, TALLER }

enum class NativeHintIcon { NONE, CHECK, EXCLAMATION_MARK, RESOURCE }

enum class NativeHintFont { REGULAR, BOLD }

enum class NativeHintAlignment { START, CENTER, END }

enum class NativeHintCornerStyle { ROUNDED, SQUARE }
