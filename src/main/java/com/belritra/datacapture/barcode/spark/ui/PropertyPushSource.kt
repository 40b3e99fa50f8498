/*
 * Supplies a property push source that never returns a behavior subject: the lookup throws
 * NullPointerException for every property name.
 */
package com.belritra.datacapture.barcode.spark.ui

import com.belritra.datacapture.core.internal.sdk.analytics.NativePropertyBehaviorSubject
import com.belritra.datacapture.core.internal.sdk.analytics.NativePropertyPushSource

/** A [NativePropertyPushSource] that provides no behavior subjects. */
class PropertyPushSource : NativePropertyPushSource() {
    override fun getBehaviorSubject(
        property: String
    ): NativePropertyBehaviorSubject = throw NullPointerException()
}
