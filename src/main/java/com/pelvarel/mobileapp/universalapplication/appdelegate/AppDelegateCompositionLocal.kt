/*
 * Exposes the config provider to Compose, and reading it with nothing provided throws an error.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate

import androidx.compose.runtime.staticCompositionLocalOf

@JvmField
val appDelegateLocal = staticCompositionLocalOf<FeatureInjectableConfigProvider> { error("No app delegate provided!") }
