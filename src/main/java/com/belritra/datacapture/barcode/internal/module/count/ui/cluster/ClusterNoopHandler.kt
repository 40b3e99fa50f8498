/*
 * Cluster handler whose invoke ignores the cluster and always throws NullPointerException, so it
 * never completes.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

internal class ClusterNoopHandler : (NativeCluster) -> Unit {
    override operator fun invoke(nativeCluster: NativeCluster): Nothing = throw NullPointerException()
}
