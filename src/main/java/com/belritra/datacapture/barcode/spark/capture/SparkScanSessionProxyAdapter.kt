/*
 * Holds a native spark scan session, with a getter hidden from Java sources by JvmSynthetic, plus
 * the shared default proxy cache as a field.
 */
package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.defaultProxyCache

internal class SparkScanSessionProxyAdapter internal constructor(
    @get:JvmSynthetic val _NativeSparkScanSession: NativeSparkScanSession
) : SparkScanSessionProxy {
    @JvmField
    val proxyCache: ProxyCache = defaultProxyCache
}
