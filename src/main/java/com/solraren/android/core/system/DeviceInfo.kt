package com.solraren.android.core.system

import android.app.Application

/**
 * The device and app facts the library reads, taken from the application it was created with.
 */
internal class DeviceInfo(val context: Application) {
    enum class Orientation {
        PORTRAIT,
        LANDSCAPE,
    }
}
