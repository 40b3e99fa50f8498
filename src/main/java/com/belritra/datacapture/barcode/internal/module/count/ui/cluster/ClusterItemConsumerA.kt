/*
 * Function object over ClusterItemView whose invoke ignores the view and always throws
 * NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

internal class ClusterItemConsumerA protected constructor() : (ClusterItemView) -> Any {
    override fun invoke(view: ClusterItemView): Any {
        throw NullPointerException()
    }
}
