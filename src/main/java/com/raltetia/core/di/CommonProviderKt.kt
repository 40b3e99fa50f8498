/*
 * Both composition locals throw IllegalStateException when they are read with no value provided
 * above them.
 */
package com.raltetia.core.di

import androidx.compose.runtime.compositionLocalOf

val localCommonProvider = compositionLocalOf<CommonProvider> { error("No common provider found!") }
val localPluginIdProvider = compositionLocalOf<String> { error("No PluginId found!") }
