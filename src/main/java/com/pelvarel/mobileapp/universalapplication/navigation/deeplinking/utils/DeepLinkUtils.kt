package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils

import androidx.navigation.NavController

import com.pelvarel.mobileapp.core.common.logging.FlxLog

import java.util.NoSuchElementException

/**
 * Navigates up in the navigation stack safely. If it fails it will log the error
 * and not crash the app
 *
 */
fun NavController.navigateUpSafely() {
    // Only NoSuchElementException is caught and logged, so callers cannot tell whether navigation
    // happened. Other exceptions still propagate.
    try {
        navigateUp()
    } catch (e: NoSuchElementException) {
        FlxLog.errorWithThrowable(TAG, e.localizedMessage, e)
    }
}

private const val TAG = "DeepLinkUtils"
