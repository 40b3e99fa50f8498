/*
 * Shows a full-screen Lottie splash animation on a black background and decides when to leave it.
 * Navigation waits for the remote config download, plus either the end of the animation or a 3000
 * ms timer, whichever comes first. Separately, when the animation reaches its end, it sets the
 * main view model's logged-in flag. The animation file depends on the Android version, and on
 * newer versions a build config flag chooses between clipped and plain playback.
 */
package com.pelvarel.mobileapp.universalapplication.features.splash.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieRetrySignal
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalBuildConfigValues
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import kotlinx.coroutines.delay

@Composable
fun SplashScreen(
    mainViewModel: MainViewModel,
    remoteConfigViewModel: RemoteConfigViewModel,
    navigateToNextScreen: () -> Unit,
    navController: NavController,
) {
    // Collection follows the lifecycle, so each change to isRemoteConfigDownloaded recomposes the
    // screen and restarts the navigation effect below.
    val remoteConfigUi by remoteConfigViewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    // The resolved enrollment title is used only as the accessibility description of the whole
    // screen.
    val splashScreenLabel = getComposeLocalizedString(mainViewModel.enrollmentStringConfig.getEnrollmentTitleResId())

    // Remembered so the flag survives recomposition; the Unit-keyed effect below runs once each
    // time the screen enters composition.
    val tenSecondTimerReached = remember { mutableStateOf(false) }
    // Minimum time before navigation may happen without the animation finishing
    LaunchedEffect(key1 = Unit) {
        delay(3000L)
        tenSecondTimerReached.value = true
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                contentDescription = splashScreenLabel
            }
            .background(color = Color.Black, shape = RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        // API level S and above get the no-logo file; older versions get the other one.
        val lottieFile = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            AppResources.raw.fl_splash_no_logo_strips
        } else {
            AppResources.raw.fl_splash_strips
        }
        val retrySignal = rememberLottieRetrySignal()
        // Waits for a retry signal and gives up after two failed attempts
        val lottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieFile)) { attempt, _ ->
            retrySignal.awaitRetry()
            // Returning true allows another load. After the first failure attempt is 1 and a retry
            // is awaited; after the second it is 2 and loading stops.
            attempt < 2
        }
        val rootConfig = LocalBuildConfigValues.current
        // The check is strictly above S, so on S itself the no-logo file still uses the plain
        // call. The clipped branch is taken only when the build config does not ask for the full
        // animation.
        val lottieAnimationProgress = if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S && !rootConfig.showFullSplashAnimation) {
            animateLottieCompositionAsState(
                composition = lottieComposition,
                clipSpec = LottieClipSpec.Progress(),
            )
        } else {
            animateLottieCompositionAsState(composition = lottieComposition)
        }

        LaunchedEffect(key1 = lottieAnimationProgress.isAtEnd, block = {
            if (lottieAnimationProgress.isAtEnd) {
                // Keyed on isAtEnd, so this runs once playback finishes, independently of the
                // navigation effect below.
                mainViewModel.mutableIsLoggedIn.value = true
            }
        })
        Box(
            contentAlignment = Alignment.Center,
        ) {
            LottieAnimation(
                composition = lottieComposition,
                progress = { lottieAnimationProgress.progress },
                modifier = Modifier.fillMaxSize(1f),
                contentScale = ContentScale.FillWidth,
            )
        }

        // Keyed on progress, so this effect restarts on every animation frame. For example, if the
        // timer is true at 3000 ms but the config has not arrived, nothing happens until
        // isRemoteConfigDownloaded turns true, and then it navigates at once.
        LaunchedEffect(
            key1 = lottieAnimationProgress.progress,
            key2 = remoteConfigUi.isRemoteConfigDownloaded,
            key3 = tenSecondTimerReached.value,
            block = {
                if ((
                        lottieAnimationProgress.progress == 1.0f ||
                            tenSecondTimerReached.value
                        ) &&
                    remoteConfigUi.isRemoteConfigDownloaded
                ) {
                    navigateToNextScreen()
                }
            },
        )
    }
}
