/*
 * Cleanup returned from a disposable effect: when the effect leaves composition or restarts, the
 * resume observer is detached from the owner's lifecycle.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposeEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: StoreLocatorResumeObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
