/*
 * Holds what the placeholder needs to draw one action. The style and shape are composable lambdas,
 * evaluated during composition. The modifier is chained after the built-in modifiers. The nullable
 * click handler has no default, so callers must pass it, even as null.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

data class FLEmptyScreenScreenPlaceHolderActionParams(
    val label: String,
    val textStyle: @Composable () -> TextStyle = { TextStyle() },
    val shape: @Composable () -> Shape = { RectangleShape },
    val contentDescription: String? = null,
    val modifier: Modifier = Modifier,
    val onClick: (() -> Unit)?
)
