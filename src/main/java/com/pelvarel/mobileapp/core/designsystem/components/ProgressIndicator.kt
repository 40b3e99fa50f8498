/*
 * Draws a full-screen translucent overlay with a looping Lottie animation in the centre and, when
 * given, a text label offset from it. The caller's modifier styles only the animation, while the
 * overlay always fills the space it is given. The animation announces a localized loading string
 * whether or not a label is shown.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.DrawableResources
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 *
 * Full-screen overlay with a looping Lottie loading animation and an optional label.
 *
 * @param modifier applied to the animation
 * @param label optional text shown below the animation
 * @param color overlay background color
 * @param alpha overlay background alpha
 *
 */
@Composable
fun ProgressIndicator(
    modifier: Modifier = Modifier,
    label: String? = null,
    color: Color = FLTheme.palette.overlayBackground,
    alpha: Float = 0.9f
) {
    // The background replaces the colour's own alpha instead of multiplying it: a colour at alpha
    // 0.5 with the default alpha of 0.9 is drawn at 0.9. The pointerInput block is empty, so the
    // handler it registers does nothing with the events it receives.
    Box(
        Modifier
            .fillMaxSize()
            .background(color.copy(alpha = alpha), RectangleShape)
            .pointerInput(Unit) {
            },
        contentAlignment = Alignment.Center
    ) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(DrawableResources.raw.loading_animation))
        val loadingString = getComposeLocalizedString(DrawableResources.string.loading)
        // The composition may be null until the raw resource has loaded. IterateForever keeps the
        // progress cycling for as long as this overlay stays in the composition.
        val progress by animateLottieCompositionAsState(
            composition = composition,
            isPlaying = true,
            iterations = LottieConstants.IterateForever

        )
        // Progress is passed as a lambda, so LottieAnimation reads the animated value itself.
        // scale(0.6f) shrinks the drawing without changing the space it takes up in layout.
        LottieAnimation(
            modifier = modifier
                .semantics {
                    contentDescription = loadingString
                }
                .scale(0.6f),
            composition = composition,
            progress = {
                progress
            },
            enableMergePaths = true
        )
        label?.let {
            Text(
                text = it,
                modifier = Modifier.offset(y = FLTheme.dimens.progressLabelOffset),
                color = FLTheme.palette.overlayText,
                fontWeight = FontWeight.SemiBold,
                style = FLTheme.extendedTypography.progressLabel
            )
        }
    }
}
