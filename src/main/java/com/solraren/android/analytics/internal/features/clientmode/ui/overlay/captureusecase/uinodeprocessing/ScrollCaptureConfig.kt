/*
 * Groups what NodeTreeProcessor needs for capture: the bitmap provider, the session that records
 * views, and the dispatcher used for image encoding. It also carries channels, a lock and a
 * preferences store, which the processor does not read.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodeprocessing

import com.solraren.android.analytics.internal.features.clientmode.screencapture.ScreenCaptureSession
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.CaptureChannels
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.CaptureUseCaseLock
import com.solraren.android.analytics.internal.features.viewbitmap.ViewBitmapProvider
import com.solraren.android.core.features.preferences.PreferencesStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class ScrollCaptureConfig(
    val viewBitmapProvider: ViewBitmapProvider,
    val screenCaptureSession: ScreenCaptureSession,
    val captureChannels: CaptureChannels,
    val captureUseCaseLock: CaptureUseCaseLock,
    val preferencesStore: PreferencesStore,
) {
    /**
     * Fixed to Dispatchers.Default, the pool meant for CPU work such as PNG compression; as a body
     * property it cannot be set per instance.
     */
    val dispatcherDefault: CoroutineDispatcher = Dispatchers.Default
}
