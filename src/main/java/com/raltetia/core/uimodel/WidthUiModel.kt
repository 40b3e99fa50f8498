/*
 * Sealed set of two width modes, filling or wrapping content.
 */
package com.raltetia.core.uimodel

import androidx.compose.runtime.internal.StabilityInferred

sealed interface WidthUiModel {
    /**
     * Plain classes, so separate instances compare unequal; match by type.
     */
    class FillContent : WidthUiModel
    class WrapContent : WidthUiModel
}
