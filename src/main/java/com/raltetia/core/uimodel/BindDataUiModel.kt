/*
 * Bound data is either literal text, a bind state, or undefined.
 */
package com.raltetia.core.uimodel

sealed interface BindDataUiModel {
    data class Value(val text: String) : BindDataUiModel
    data class State(val state: BindStateUiModel) : BindDataUiModel
    object Undefined : BindDataUiModel
}
