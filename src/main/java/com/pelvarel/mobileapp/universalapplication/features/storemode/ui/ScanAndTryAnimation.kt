/*
 * Shows a full-screen Lottie animation from the asset "cameramoving.json" over the theme
 * background, and removes it once playback reaches 80%. Both the removal and the end of playback
 * depend on one state flag. The flag is checked during composition each time the progress changes,
 * so the callback fires once, on the frame that crosses the threshold. Until the composition
 * loads, only the empty background box is shown.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieRetrySignal
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

@Composable
fun ScanAndTryAnimation(onAnimationComplete: () -> Unit) {
    val context = LocalContext.current
    // Once set, this flag removes the whole box and stops playback, and nothing shown here sets it
    // back to false.
    var flagComplete by remember { mutableStateOf(false) }
    var flagFirstFrameRendered by remember { mutableStateOf(false) }

    if (!flagComplete) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(FLTheme.colorSchemes.palette.background, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // The retry callback is remembered per signal, so the same lambda is kept across
            // recompositions. Each retry suspends until the signal is triggered, then allows
            // another attempt only while retryCount is below 2.
            val retrySignal = rememberLottieRetrySignal()
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Asset(
                     "cameramoving.json"
                ),
                onRetry = remember<suspend (Int, Throwable) -> Boolean>(retrySignal) {
                    { retryCount, _ ->
                        retrySignal.awaitRetry()
                        retryCount < 2
                    }
                }

            )
            // The composition is null while loading or after loading gives up, so this block is
            // skipped and only the background stays.
            composition?.let { composition ->
                val lottieAnimatable = animateLottieCompositionAsState(
                    composition,
                    isPlaying = flagComplete.not(),
                    restartOnPlay = false

                )
                if (lottieAnimatable.progress >= 0.5f && !flagFirstFrameRendered) {
                    flagFirstFrameRendered = true
                }

                // The flag guard makes the callback run once. For example, progress 0.81 sets the
                // flag and calls back. The next recomposition then drops the box, and isPlaying
                // turns false.
                if (lottieAnimatable.progress >= 0.8f && !flagComplete) {
                    flagComplete = true
                    onAnimationComplete()
                }

                // Caps the animation box at the screen height taken from the current
                // configuration, converted to dp.
                val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp

                Box(modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        contentDescription = context.getString(R.string.scan_and_try)
                        // Accessibility services read the live progress as a value in 0 to 1, tied
                        // to the same state that drives the thresholds.
                        progressBarRangeInfo = ProgressBarRangeInfo(lottieAnimatable.progress, 0f..1f)
                    }
                    .testTag("scan_and_try_animation")
                    .padding(bottom = FLTheme.dimens.screenBottomPadding)
                    .heightIn(max = screenHeightDp)
                    .clip(RectangleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The drawn frame holds at the start until progress reaches 0.2, then follows
                    // the real progress. For example, 0.1 draws 0, 0.5 draws 0.5, and after
                    // completion it draws 0.
                    LottieAnimation(
                        composition = composition,
                        progress = {
                            if (flagComplete) 0f else if (lottieAnimatable.progress < 0.2f) 0f else lottieAnimatable.progress
                        },
                        modifier = Modifier.fillMaxSize(),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.FillWidth,
                    )

                }
            }

        }

    }
}
