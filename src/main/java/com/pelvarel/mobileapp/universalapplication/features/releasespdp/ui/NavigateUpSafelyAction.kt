package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.navigateUpSafely

/** Builds the back-stack navigation callback for the releases PDP screen. */
internal fun navigateUpSafelyAction(navController: NavController): () -> Unit =
    {
        navController.navigateUpSafely()
    }
