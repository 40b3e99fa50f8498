/*
 * Sealed direction choice with two singleton values, Forward and Backward.
 */
package com.raltetia.core.uimodel

internal sealed interface ProgressionDirectionUiModel {
    object Forward : ProgressionDirectionUiModel
    object Backward : ProgressionDirectionUiModel
}
