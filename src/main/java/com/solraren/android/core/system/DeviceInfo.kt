package com.solraren.android.core.system

import android.app.Application
import android.os.Build
import com.solraren.android.core.features.logging.Logger
import kotlin.math.roundToInt

/**
 * The device and app facts the library reads, taken from the application it was created with.
 */
internal class DeviceInfo(val context: Application) {
    val logger = Logger("DeviceInfo")

    /** The app the library runs in. */
    val appInfo = AppInfo()

    /** The screen's size in pixels and its density, as the application's resources see them now. */
    val screenWidth: Int get() = context.resources.displayMetrics.widthPixels
    val screenHeight: Int get() = context.resources.displayMetrics.heightPixels
    val density: Float get() = context.resources.displayMetrics.density

    /** The system status bar's height in pixels; 0 when the system names none. */
    val statusBarHeight: Int
        get() {
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }

    fun manufacturer(): String = Build.MANUFACTURER

    fun model(): String = Build.MODEL

    fun osVersion(): String = Build.VERSION.RELEASE

    /** Pixels to density-independent pixels, rounded. */
    fun toDp(px: Int): Int = (px / density).roundToInt()

    /** The size in pixels of the replay's image of a view [px] pixels wide: its images keep one pixel a dp. */
    fun toCaptureSize(px: Int): Int = toDp(px)

    inner class AppInfo {
        /** The app's label. */
        fun name(): String = context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    enum class Orientation {
        PORTRAIT,
        LANDSCAPE,
    }

    enum class DeviceType {
        PHONE,
        TABLET,
    }
}
