/*
 * Builds two module-level ComposableLambdaImpl objects once, each wrapping a ScreenContentLambda4
 * made from a different integer, so sign-in code reuses these instances.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.pelvarel.mobileapp.core.designsystem.components.ScreenContentLambda4

// Shared composable lambda instances used by the sign-in screen.
public val signInContentLambda: ComposableLambdaImpl =
    ComposableLambdaImpl(88469130, ScreenContentLambda4(9), false)
/**
 * Built the same way as the lambda above, but with its own key and ScreenContentLambda4 argument.
 */
public val signInSecondLambda: ComposableLambdaImpl =
    ComposableLambdaImpl(1120590953, ScreenContentLambda4(10), false)
