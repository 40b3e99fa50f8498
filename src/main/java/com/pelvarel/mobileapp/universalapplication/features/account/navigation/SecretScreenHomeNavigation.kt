package com.pelvarel.mobileapp.universalapplication.features.account.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SecretScreen

/**
 * Content of the SecretScreenHome route in the main graph: the secret screen with its own nav
 * host, whose start destination is again SecretScreenHome. The back stack entry is not read.
 */
val secretScreenHomeLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SecretScreen()
}
