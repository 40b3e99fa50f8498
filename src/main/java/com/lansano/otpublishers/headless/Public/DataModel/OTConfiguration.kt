// The bundled consent library's public API, written from its callers (core-common's onetrust files).
package com.lansano.otpublishers.headless.Public.DataModel

import android.graphics.drawable.Drawable

/** UI settings for the SDK's views; the app builds it with the defaults. */
class OTConfiguration private constructor() {
    /** The logo the preference centre shows offline; the defaults set none. */
    fun getPcLogo(): Drawable? = null

    /** The typeface the app registered for a font name; the defaults register none. */
    fun getOtTypeFaceMap(fontName: String?): android.graphics.Typeface? = null

    class OTConfigurationBuilder private constructor() {
        fun build() = OTConfiguration()

        companion object {
            @JvmStatic
            fun newInstance() = OTConfigurationBuilder()
        }
    }
}
