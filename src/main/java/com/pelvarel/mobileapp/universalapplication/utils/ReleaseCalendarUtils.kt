package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context

/**
 * Helpers of the release calendar's older screens.
 */
object ReleaseCalendarUtils {

    /**
     * The image URL asking the image server for the size the view shows it in (its wid and hei
     * parameters, in pixels); null for a missing URL.
     */
    fun getImageUrl(context: Context, imageUrl: String?, width: Int, height: Int): String? {
        if (imageUrl.isNullOrBlank()) return null
        val separator = if (imageUrl.contains("?")) "&" else "?"
        return "$imageUrl${separator}wid=$width&hei=$height"
    }
}
