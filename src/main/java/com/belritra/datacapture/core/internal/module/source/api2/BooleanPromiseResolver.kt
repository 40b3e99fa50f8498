/*
 * Adapts a Boolean callback to a promise by resolving the wrapped NativeWrappedPromise with the
 * value it receives, once per call.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedPromise
import com.belritra.datacapture.core.internal.sdk.common.async.resolvePromise

class BooleanPromiseResolver(val promise: NativeWrappedPromise) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        promise.resolvePromise(success)
    }
}
