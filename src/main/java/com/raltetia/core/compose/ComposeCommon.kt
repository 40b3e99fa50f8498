/*
 * Chooses dark or light theme from a color mode and builds a remembered Custom Tab launcher whose
 * result says whether to move to the next offer.
 */
package com.raltetia.core.compose

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.raltetia.core.models.ColorMode
import com.raltetia.core.ui.BaseContract

@Composable
fun isDarkMode(mode: ColorMode?): Boolean = when (mode) {
    ColorMode.LIGHT -> false
    ColorMode.DARK -> true
    else -> null
} ?: isSystemInDarkTheme()

@Composable
fun launcherForCustomTabActivityResult(
    onResult: (moveToNextOffer: Boolean) -> Unit,
    onUrlError: (BaseContract.Event.UrlError) -> Unit
): ManagedActivityResultLauncher<InternalUrl, Boolean> {
    // Remembered so that one contract instance, which holds the pending moveToNextOffer flag,
    // lasts across recompositions between launch and result.
    val activityResultContract = remember { InternalActivityResultContract(onUrlError) }
    return rememberLauncherForActivityResult(
        contract = activityResultContract,
        onResult = { moveToNextOffer -> onResult(moveToNextOffer) }
    )
}
