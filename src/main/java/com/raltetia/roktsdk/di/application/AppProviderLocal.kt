/*
 * Exposes the AppProvider to Compose; reads made without an enclosing provider return
 * AppProviderLocalDefault.
 */
@file:JvmName("AppProviderKt")

package com.raltetia.roktsdk.di.application

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalAppProvider: ProvidableCompositionLocal<AppProvider> =
    compositionLocalOf<AppProvider> {
        AppProviderLocalDefault
    }
