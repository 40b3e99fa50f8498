/*
 * Subclasses the native property behavior subject and overrides both subscription hooks, so
 * subscriber management never reaches the base class.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.newrelic.agent.android.instrumentation.Instrumented
import com.belritra.datacapture.core.internal.sdk.analytics.NativePropertyBehaviorSubject
import com.belritra.datacapture.core.internal.sdk.analytics.NativePropertySubscriber

@Instrumented
internal class SparkScanPropertySubject : NativePropertyBehaviorSubject() {

    // Always fails with a NullPointerException.
    override fun addSubscriber(subscriber: NativePropertySubscriber?) {
        throw NullPointerException()
    }

    // Always fails with a NullPointerException.
    override fun removeSubscriber(subscriber: NativePropertySubscriber?) {
        throw NullPointerException()
    }
}
