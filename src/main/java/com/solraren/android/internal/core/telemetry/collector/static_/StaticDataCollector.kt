/*
 * Holds device info, an optional configuration and time source, the application and a logger for
 * collecting static data, along with a cache.
 */
package com.solraren.android.internal.core.telemetry.collector.static_

import android.app.Application
import com.solraren.android.core.features.config.Configuration
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.system.DeviceInfo
import com.solraren.android.internal.core.telemetry.collector.CurrentTimeFunction

internal class StaticDataCollector(
    val deviceInfo: DeviceInfo,
    val configuration: Configuration?,
    val currentTimeFunction: CurrentTimeFunction?,
    val context: Application,
) {
    val logger: Logger = Logger("StaticCollector")
    /**
     * A plain HashMap with no locking, and it accepts null values.
     */
    val cache = HashMap<Any, Any?>()
}
