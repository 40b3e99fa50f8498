/*
 * Public cluster callback that takes a NativeCluster and does nothing with it; every call returns
 * Unit.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

class ClusterDismissCallback : (NativeCluster) -> Unit {
    override operator fun invoke(nativeCluster: NativeCluster) {
    }
}
