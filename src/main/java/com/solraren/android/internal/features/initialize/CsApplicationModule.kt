package com.solraren.android.internal.features.initialize

import android.app.Application
import android.content.Context
import com.solraren.android.api.bridge.xpf.BridgeManager
import com.solraren.android.core.CoreModule
import com.solraren.android.core.communication.ScreenViewTracker
import com.solraren.android.core.features.session.Session
import com.solraren.android.core.features.session.SessionComponent
import com.solraren.android.internal.features.srm.SrmManager
import com.solraren.android.internal.features.webviewbridge.assets.WebViewAssetCache
import java.util.UUID

/**
 * The library's process-wide module: its core (preferences, configuration, device info) and the
 * screen view counter that the screen views of this process advance.
 */
internal class CsApplicationModule(val context: Application) {
    val coreModule: CoreModule = CoreModule.getInstance(context)
    val screenViewTracker = ScreenViewTracker(coreModule.preferencesStore)
    val bridgeManager = BridgeManager(coreModule.preferencesStore, coreModule.configuration)

    /** The session replay's manager and the web view asset cache, once the replay has them (none does here yet). */
    var srmManager: SrmManager? = null
    var webViewAssetCache: WebViewAssetCache? = null

    /** The process's analytics session: the first of this module, under a key of its own. */
    val session = SessionComponent(Session(1, UUID.randomUUID().toString()))

    companion object {
        @JvmStatic
        var instance: CsApplicationModule? = null
            private set

        /**
         * Created on the first call; later calls return the same module. The cast needs
         * applicationContext to be an Application.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CsApplicationModule =
            instance ?: CsApplicationModule(context.applicationContext as Application).also { instance = it }
    }
}
