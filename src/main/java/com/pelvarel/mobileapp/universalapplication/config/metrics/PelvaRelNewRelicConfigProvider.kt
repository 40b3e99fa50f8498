package com.pelvarel.mobileapp.universalapplication.config.metrics

import android.content.Context
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import java.util.Properties
import javax.inject.Inject

class PelvaRelNewRelicConfigProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val buildConfigValues: BuildConfigValues
) {

    private val properties: Properties = Properties()

    /**
     * Loaded once at construction; a failure is logged, not thrown, so the properties may be empty
     * or partial.
     */
    init {
        try {
            // use closes the asset stream even when load throws.
            context.assets.open("newrelic.properties").use { input ->
                properties.load(input)
            }
        } catch (e: Exception) {
            FlxLog.debug(TAG, "Error loading New Relic properties", e)
        }
    }

    /**
     * The application token for the user's region: the newrelic.properties entry named by the
     * upper-case region code (e.g. "US"), else its "default" entry, else an empty string.
     */
    fun getNewRelicApiKeyByRegion(region: String): String =
        properties.getProperty(region.uppercase(Locale.ROOT))
            ?: properties.getProperty("default", "")

    companion object {
        private const val TAG = "PelvaRelNewRelicConfigProvider"
    }
}
