package com.belritra.datacapture.core.internal.sdk

import android.content.Context

/** The application context that the library's device lookups (camera, display) use. */
object AppAndroidEnvironment {

    @Volatile
    var applicationContext: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        if (applicationContext == null) {
            applicationContext = context.applicationContext ?: context
        }
    }
}
