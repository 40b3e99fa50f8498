/*
 * Pressed, focused, hovered and disabled flags, each false by default.
 */
package com.raltetia.core.uimodel

internal data class PseudoState(
    val isPressed: Boolean = false,
    val isFocused: Boolean = false,
    val isHovered: Boolean = false,
    val isDisabled: Boolean = false,
)
