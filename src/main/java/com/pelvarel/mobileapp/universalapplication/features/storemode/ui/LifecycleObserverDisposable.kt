/*
 * Wraps removal of a lifecycle observer in a DisposableEffectResult, so a DisposableEffect can
 * return it and detach the observer from the owner's lifecycle on disposal.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.pelvarel.mobileapp.universalapplication.common.LifecycleEventHandler

internal fun LifecycleObserverDisposable(
    lifecycleOwner: LifecycleOwner,
    lifecycleObserver: LifecycleEventHandler,
): DisposableEffectResult = object : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}
