package com.raltetia.core.uimodel

/**
 * the generic state block class whose only required state is the default one
 */
data class BasicStateBlockUiModel<out T>(
    val default: T?,
    val pressed: T? = null,
    val hovered: T? = null,
    val focussed: T? = null,
    val disabled: T? = null,
)
