package com.solraren.android.core.system

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.utils.BuildInformation
import kotlin.math.roundToInt

/**
 * The device and app facts the library reads, taken from the application it was created with.
 */
internal class DeviceInfo(val context: Application) {
    val logger = Logger("DeviceInfo")

    /** The app the library runs in. */
    val appInfo = AppInfo()

    /** The device's network connection. */
    val connectivity = Connectivity()

    /** The app's build facts. */
    val buildInformation = BuildInformation(context)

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

    inner class Connectivity {
        /** WIFI on a Wi-Fi network; CONNECTIVITY_ERROR otherwise, or when the network can't be read. */
        val connectionType: ConnectionType
            get() = try {
                val manager = context.getSystemService(ConnectivityManager::class.java)
                val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
                if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                    ConnectionType.WIFI
                } else {
                    ConnectionType.CONNECTIVITY_ERROR
                }
            } catch (e: SecurityException) {
                logger.d("The network state can't be read.", e)
                ConnectionType.CONNECTIVITY_ERROR
            }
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
