/*
 * Provides a function object that takes one TrackedObject, extending Kotlin's Lambda with arity 1
 * so the declared arity matches invoke.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.pickviewfactories

import com.belritra.datacapture.barcode.internal.module.batch.capture.TrackedObject
import kotlin.jvm.internal.Lambda

class TrackedObjectObserver protected constructor() : Lambda<Any?>(1), (TrackedObject) -> Any? {
    override fun invoke(trackedObject: TrackedObject): Any? {
        throw NullPointerException()
    }
}
