/*
 * Relays native started, stopped, paused and resumed events to every listener in the owning
 * BarcodePick's statusListeners, in iteration order. The owner is held only through a
 * WeakReference, so this forwarder does not keep it alive. Once the owner is collected, or its
 * statusListeners is null, each callback does nothing.
 */
package com.belritra.datacapture.barcode.pick.capture

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickStatusListenerInternal
import java.lang.ref.WeakReference

internal class BarcodePickStatusForwarder(owner: BarcodePick) : BarcodePickStatusListenerInternal {

    private val ownerReference = WeakReference(owner)

    override fun onStarted() {
        ownerReference.get()?.statusListeners?.forEach { it.onStarted() }
    }

    override fun onStopped() {
        ownerReference.get()?.statusListeners?.forEach { it.onStopped() }
    }

    override fun onPaused() {
        ownerReference.get()?.statusListeners?.forEach { it.onPaused() }
    }

    override fun onResumed() {
        ownerReference.get()?.statusListeners?.forEach { it.onResumed() }
    }
}
