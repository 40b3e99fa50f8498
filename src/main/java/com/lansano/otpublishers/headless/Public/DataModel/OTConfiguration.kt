// The bundled consent library's public API, written from its callers (core-common's onetrust files).
package com.lansano.otpublishers.headless.Public.DataModel

/** UI settings for the SDK's views; the app builds it with the defaults. */
class OTConfiguration private constructor() {
    class OTConfigurationBuilder private constructor() {
        fun build() = OTConfiguration()

        companion object {
            @JvmStatic
            fun newInstance() = OTConfigurationBuilder()
        }
    }
}
