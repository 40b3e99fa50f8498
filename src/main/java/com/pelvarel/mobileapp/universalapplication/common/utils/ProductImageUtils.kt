package com.pelvarel.mobileapp.universalapplication.common.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import kotlin.math.roundToInt

object ProductImageUtils {
    /**
     * Builds an image URL based on the provided width, height and imageId.
     *
     * @param context The context to retrieve the SiteId from the application's metadata.
     * @param width The desired width of the image.
     * @param height The desired height of the image.
     * @param imageId The ID of the image.
     * @return The constructed image URL, or null if imageId is not meaningful.
     */
    fun buildImageUrl(
        context: Context,
        width: Int,
        height: Int,
        imageId: String?
    ): String? {
        // Convert dp to pixels
        val widthInPx = UnitConversionUtil.dpToPx(width.toFloat(), context).roundToInt()
        // dpToPx caps each side at 2000 px. For example, 200 dp at density 3.0 gives 600, while
        // 1000 dp at the same density is cut to 2000.
        val heightInPx = UnitConversionUtil.dpToPx(height.toFloat(), context).roundToInt()
        return if (imageId.isMeaningful()) {
            // siteId stays empty when the package lookup fails or the key is absent, which selects
            // the EBFL2 path.
            var siteId = ""
            try {
                val packageManager: PackageManager = context.packageManager
                val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                val bundle = applicationInfo.metaData
                siteId = bundle.getString("com.pelvarel.mobileapp.SiteId") ?: ""
            } catch (exception: PackageManager.NameNotFoundException) {
                FlxLog.debug("ManifestUtils", "SiteId ${exception.message.orEmpty()}, e")
            }
            when {
                // Only an exact "fleu" selects the FLEU path; any other value, including empty,
                // uses EBFL2. Example: imageId "123", 100 dp at density 2.0 gives
                // ".../EBFL2/123?wid=200&hei=200&fmt=png-alpha".
                siteId.contentEquals("fleu") -> {
                    "https://images.shop.example/is/image/FLEU/$imageId?wid=$widthInPx&hei=$heightInPx&fmt=png-alpha"
                }

                else -> {
                    "https://images.shop.example/is/image/EBFL2/$imageId?wid=$widthInPx&hei=$heightInPx&fmt=png-alpha"

                }
            }
        } else {
            if (imageId.isMeaningful()) {
                val baseImageUrl = imageId?.substringBefore("?")
                "${baseImageUrl}?wid=$widthInPx&hei=$heightInPx&fmt=png-alpha"
            } else {
                null
            }
        }
    }

    /**
     * The standard product image URL of [imageId] (a sku) at a size already in pixels; the same
     * image server paths as [buildImageUrl] (FLEU for the "fleu" site, else EBFL2). Null when
     * imageId is not meaningful.
     */
    fun getStandardImageFullUrl(context: Context, imageId: String?, widthInPx: Int, heightInPx: Int): String? {
        if (!imageId.isMeaningful()) return null
        val site = if (ManifestUtils.getSiteId(context).contentEquals("fleu")) "FLEU" else "EBFL2"
        return "https://images.shop.example/is/image/$site/$imageId?wid=$widthInPx&hei=$heightInPx&fmt=png-alpha"
    }

}
