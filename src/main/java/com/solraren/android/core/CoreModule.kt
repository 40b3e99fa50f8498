package com.solraren.android.core

import android.app.Application
import android.content.Context
import com.solraren.android.core.features.config.Configuration
import com.solraren.android.core.features.preferences.PreferencesStore
import com.solraren.android.core.system.DeviceInfo

internal class CoreModule(context: Context) {
    val preferencesStore = PreferencesStore(context)
    val configuration = Configuration(preferencesStore)
    /**
     * The cast throws if the application context is not an Application.
     */
    val deviceInfo = DeviceInfo(context.applicationContext as Application)

    /** The gesture interceptor of the app's windows, once one is set (WebViewManager.CoreModuleProvider reads it). */
    var gestureInterceptor: Any? = null

    companion object {
        /** The library's core module once getInstance has made it; null before the library starts. */
        var instance: CoreModule? = null
            private set

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CoreModule {
            if (instance == null) {
                instance = CoreModule(context)
            }
            return instance!!
        }
    }
}
