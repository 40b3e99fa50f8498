/*
 * Composition local for product winner screen params; reading it with no provider above gives
 * null.
 */
@file:JvmName("LocalProductWinnerProviderKt")

package com.pelvarel.mobileapp.universalapplication.features.winner.localprovider

import androidx.compose.runtime.compositionLocalOf

val LocalProductWinner = compositionLocalOf<ProductWinnerScreenParams?> { null }
