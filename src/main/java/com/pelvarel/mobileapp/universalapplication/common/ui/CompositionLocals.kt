/*
 * Declares composition locals that let screens reach shared objects without passing them down as
 * parameters. Six are untyped Any? holders that fall back to null: five static and one dynamic.
 * The typed locals instead fail on read, so a screen composed outside its provider crashes at once
 * rather than running without its dependency.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import com.pelvarel.mobileapp.analyticsmanager.ScreenAnalytics
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustResponseHandler
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager

/**
 * Each static local holds any value and yields null with no provider, so readers must cast and
 * null-check. Changing a provided value recomposes everything under the provider, not just the
 * readers.
 */
val firstStaticCompositionLocal : ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
val secondStaticCompositionLocal : ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
val thirdStaticCompositionLocal : ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
val fourthStaticCompositionLocal : ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
val fifthStaticCompositionLocal : ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
/**
 * Unlike the static locals above, a change here recomposes only the composables that read it.
 */
val dynamicCompositionLocal : ProvidableCompositionLocal<Any?> = compositionLocalOf { null }

/**
 * The locals below are provided by MainActivityComposeContent; reading one with no provider above
 * throws.
 */
val LocalBuildConfigValues = compositionLocalOf<BuildConfigValues> { error("No BuildConfigValues found") }
val LocalFeatureFlagsManager = compositionLocalOf<FeatureFlagsManager> { error("FeatureFlagsManager not provided") }
val LocalPermissionManager = compositionLocalOf<PermissionManager> { error("PermissionsManager not provided") }
val LocalScreenAnalytics = compositionLocalOf<ScreenAnalytics> { error("ScreenAnalytics not provided") }
/** The activity that answers OneTrust; the privacy screen opens the preference center through it. */
val LocalOneTrustResponseHandler = compositionLocalOf<OneTrustResponseHandler> { error("OneTrustResponseHandler not provided") }

/** The running MainActivity; it stays the same for the whole composition. */
val LocalMainActivity = staticCompositionLocalOf<ComponentActivity> { error("MainActivity not provided") }
