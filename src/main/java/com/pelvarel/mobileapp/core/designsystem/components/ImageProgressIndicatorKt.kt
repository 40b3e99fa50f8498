package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Circular spinner in the theme progress colour and stroke width, sized by progressIndicatorSize.
 */
@Composable
fun ImageProgressIndicator(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier is applied to the Box only; the spinner takes the fixed size
        // on its own.
        CircularProgressIndicator(
            modifier = Modifier.size(FLTheme.dimens.progressIndicatorSize)
                .align(Alignment.Center),
            color = FLTheme.palette.progressIndicator,
            strokeWidth = FLTheme.dimens.strokeWidth
        )
    }
}
