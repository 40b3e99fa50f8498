/*
 * Builds a RoktSdkState inside composition and keeps it across recompositions, using a remembered
 * coroutine scope and navigation controller when the caller passes none, so repeated calls at the
 * same call site return the same holder.
 */
@file:JvmName("RoktSdkStateKt")

package com.raltetia.roktsdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.DpSize
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.CoroutineScope

/**
 * Remembers a [RoktSdkState], recreating it when the navigation controller, scope or window size changes.
 */
@Composable
fun rememberRoktSdkState(
    windowSize: DpSize,
    breakpoint: Int,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    navController: NavHostController = rememberNavController()
): RoktSdkState {
    // Keys are compared by equality against the previous composition; while all three match, the
    // earlier instance is returned unchanged.
    return remember(navController, coroutineScope, windowSize) {
        RoktSdkState(navController, coroutineScope, windowSize, breakpoint)
    }
}
