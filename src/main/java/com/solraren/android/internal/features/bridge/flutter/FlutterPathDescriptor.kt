/*
 * Describes an element inside a Flutter view by joining the host descriptor's path and the Flutter
 * path into one fixed string.
 */
package com.solraren.android.internal.features.bridge.flutter

import com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.ElementDescriptor
import com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.ViewDescriptor

internal class FlutterPathDescriptor(
    descriptor: ViewDescriptor,
    flutterPath: String
) : ElementDescriptor {

    /**
     * Built once at construction, so later changes to the host path are not seen. For example,
     * "A/B" and "x" give "A/B|flutter|x".
     */
    private val key = "${descriptor.getPath()}|flutter|$flutterPath"

    override fun getPath(): String {
        return key
    }
}
