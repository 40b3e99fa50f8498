/*
 * Bundles a clickable icon's settings: a drawable resource (vertical dots by default), an optional
 * content description, a 24 dp default size, a required click callback and a modifier.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.designsystem.R

data class FLProductItemHorizontalTileOptionButton(
    val drawableResId: Int = R.drawable.ic_dots_vertical,
    val contentDescription: String? = null,
    val size: Dp = 24.dp,
    val onClick: () -> Unit,
    val modifier: Modifier = Modifier,
)
