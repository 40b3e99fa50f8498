/*
 * Captures a snapshot of device, locale, time zone and app details into an immutable value object
 * for an event. The nested Builder reads every value except key and index once in its init block,
 * from DeviceInfo, the default Locale and TimeZone, and the core heatmap feature flag. The outer
 * class copies each Builder property when it is constructed, so setting key or index on the
 * Builder afterwards leaves an existing instance unchanged. JSON errors while filling origin or
 * resolution are logged and swallowed, so those objects may come out partial.
 */
package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.CoreModule
import com.solraren.android.core.R
import com.solraren.android.core.features.config.isFeatureEnabled
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.system.DeviceInfo
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class CartEntryContent(builder: Builder) {

    val key: String? = builder.key
    val index: Int = builder.index
    val deviceType: DeviceInfo.DeviceType = builder.deviceType
    val manufacturer: String = builder.manufacturer
    val locale: String = builder.locale
    val model: String = builder.model
    val osVersion: String = builder.osVersion
    val timeZone: String = builder.timeZone
    val origin: JSONObject = builder.origin
    val resolution: JSONObject = builder.resolution
    val buffer: JSONArray = builder.buffer
    val timestamp: Long = builder.timestamp
    class Builder(deviceInfo: DeviceInfo) {

        /**
         * These two are the only settable values; they stay null and 0 if the caller assigns
         * nothing before constructing CartEntryContent.
         */
        var key: String? = null
        var index: Int = 0

        val deviceType: DeviceInfo.DeviceType
        val manufacturer: String
        val locale: String
        val model: String
        val osVersion: String
        val timeZone: String
        val origin: JSONObject
        val resolution: JSONObject
        val buffer: JSONArray
        val timestamp: Long

        init {
            val logger: Logger = deviceInfo.logger
            // Tablet or phone follows a boolean resource, so the answer depends on the resource
            // configuration the context resolves.
            deviceType = if (deviceInfo.context.resources.getBoolean(R.bool.solraren_isTablet)) {
                DeviceInfo.DeviceType.TABLET
            } else {
                DeviceInfo.DeviceType.PHONE
            }
            manufacturer = deviceInfo.manufacturer()
            locale = Locale.getDefault().toString()
            model = deviceInfo.model()
            osVersion = deviceInfo.osVersion()
            timeZone = TimeZone.getDefault().id
            origin = JSONObject().apply {
                try {
                    put("sf", "release")
                    put("an", deviceInfo.appInfo.name())
                    put("st", "sdk-android")
                } catch (e: JSONException) {
                    logger.d("Failed to get Type Origin json for event.", e)
                }
            }
            // Read once per Builder; when enabled, resolution also gets an aspect ratio and the
            // status bar height.
            val isHeatmapEnabled = CoreModule.instance.isFeatureEnabled("heatmap")
            resolution = JSONObject().apply {
                try {
                    val width = deviceInfo.toDp(deviceInfo.screenWidth)
                    val height = deviceInfo.toDp(deviceInfo.screenHeight)
                    put("w", width)
                    put("h", height)
                    put("d", deviceInfo.density)
                    if (isHeatmapEnabled) {
                        // Height over width scaled by 1000 and rounded, e.g. 360 wide by 780 high
                        // gives 2166.67, stored as 2167.
                        put("ra", (1000 * height.toFloat() / width).roundToInt())
                        put("sbh", deviceInfo.toDp(deviceInfo.statusBarHeight))
                    }
                } catch (e: JSONException) {
                    logger.d("Failed to process device resolution for bundle.", e)
                }
            }
            buffer = JSONArray()
            // Wall-clock milliseconds at Builder creation, not at CartEntryContent construction.
            timestamp = Date().time
        }
    }
}
