/*
 * Holds native spark scan settings, with a getter hidden from Java sources by JvmSynthetic, plus
 * the shared default proxy cache as a field.
 */
package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSettings
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.defaultProxyCache

internal class SparkScanSettingsProxyAdapter internal constructor(
    @get:JvmSynthetic val nativeSettings: NativeSparkScanSettings
) : SparkScanSettingsProxy {
    @JvmField
    val proxyCache: ProxyCache = defaultProxyCache
}
