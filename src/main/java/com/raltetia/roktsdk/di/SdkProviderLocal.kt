/*
 * Exposes the SdkProvider to Compose; reads made without an enclosing provider return
 * SdkProviderLocalDefault.
 */
@file:JvmName("SdkProviderKt")

package com.raltetia.roktsdk.di

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalSdkProvider: ProvidableCompositionLocal<SdkProvider> =
    compositionLocalOf<SdkProvider> {
        SdkProviderLocalDefault
    }
