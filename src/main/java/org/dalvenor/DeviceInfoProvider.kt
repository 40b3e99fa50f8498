package org.dalvenor

import android.content.Context
import android.os.Build
import androidx.webkit.WebViewCompat
import java.util.concurrent.TimeUnit

internal object DeviceInfoProvider {
    lateinit var encodedDeviceInfo: String
    var validToken: String? = null

    /**
     * Returns the token lifetime in ConfigUtils.timeUnit, or null. validToken is cleared first and
     * set again only when the token decodes to a number.
     */
    fun parseTokenExpiry(token: String?, key: String?): Long? {
        validToken = null
        if (!token.isNullOrEmpty() && !key.isNullOrEmpty()) {
            // the part after '-' decodes to a number of seconds
            val encoded = token.substring(token.indexOf('-') + 1)
            val seconds = PayloadCodec.decodeWithKey(encoded, key)?.toLongOrNull()
            if (seconds != null) {
                validToken = token
                return ConfigUtils.timeUnit.convert(seconds, TimeUnit.SECONDS)
            }
        }
        return null
    }

    fun getEncodedDeviceInfo(appContext: Context?): String {
        // Built once per process; later calls return the cached value whatever context is passed.
        // A null context records the WebView version as "unknown".
        if (!::encodedDeviceInfo.isInitialized) {
            val webViewPackage = appContext?.let { WebViewCompat.getCurrentWebViewPackage(it) }
            val webViewVersion = webViewPackage?.versionName ?: "unknown"
            encodedDeviceInfo = PayloadCodec.encodeObject(
                DeviceInfo(Build.VERSION.SDK_INT.toString(), webViewVersion)
            )
        }
        return encodedDeviceInfo
    }
}
