package com.raltetia.core.uimodel

/**
 * A [UiModel] block that exposes its list of modifier properties.
 */
sealed interface BlockStateUiModel : UiModel{
    /**
     * May be null, so callers handle absence as well as an empty list.
     */
    val properties: List<ModifierPropertyUiModel>?
}
