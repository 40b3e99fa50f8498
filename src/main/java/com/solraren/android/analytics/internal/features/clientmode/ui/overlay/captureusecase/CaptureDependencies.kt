package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase

import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.CaptureEventHub
import com.solraren.android.core.features.preferences.PreferencesStore

/**
 * Lightweight dependency holder for launching a scroll capture via
 * [ScrollCaptureLauncher].
 */
internal class CaptureDependencies(
    val recorder: CaptureEventHub,
    val guard: CaptureUseCaseLock,
    val preferences: PreferencesStore,
)
