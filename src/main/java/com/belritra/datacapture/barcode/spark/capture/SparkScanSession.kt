/*
 * Public session that defers wrapping the native session: the provider is invoked, and its result
 * wrapped in a proxy adapter, only when the lazy value is first read.
 */
package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.internal.module.spark.internal.SessionProvider
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable

@Mockable
class SparkScanSession internal constructor(nativeSparkSessionSource: SessionProvider<NativeSparkScanSession>) :
    SparkScanSessionProxy {
    private val sessionProxy: Lazy<SparkScanSessionProxy?>

    init {
        // Kotlin's default lazy is synchronized, so the provider runs at most once, even under
        // concurrent first access.
        this.sessionProxy = lazy<SparkScanSessionProxy?> {
            SparkScanSessionProxyAdapter(
                nativeSparkSessionSource.invoke()
            )
        }
    }
}
