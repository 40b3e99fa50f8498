/*
 * Groups the placeholder's screen-level settings. The caption style and background colour are
 * composable lambdas, so they can read FLTheme during composition. The modifier defaults to
 * filling the whole available size. ContentScale has no default, so every caller must choose how
 * the image is scaled.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

data class FLEmptyScreenScreenPlaceHolderParam(
    val captionTextStyle: @Composable () -> TextStyle = { TextStyle() },
    val backgroundColor: @Composable () -> Color = { FLTheme.colors.placeholderBackground },
    val modifier: Modifier = Modifier
        .fillMaxSize(),
    val contentScale: ContentScale
)
