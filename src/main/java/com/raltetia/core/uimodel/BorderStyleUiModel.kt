/*
 * Border line styles, either solid or dashed, as singleton objects.
 */
package com.raltetia.core.uimodel

sealed interface BorderStyleUiModel {
    object Solid : BorderStyleUiModel
    object Dashed : BorderStyleUiModel
}
