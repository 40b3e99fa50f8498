/*
 * Keeps the pending deep link in a MutableStateFlow and exposes only its read-only view, so every
 * change goes through storeDeepLink, which logs each value.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.manager

import android.net.Uri
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DeepLinkManagerImpl : DeepLinkManager {
    private val mutableState = MutableStateFlow<Uri?>(null)
    private val state: StateFlow<Uri?> = mutableState

    override val deepLinkState: StateFlow<Uri?>
        get() = state
    override fun storeDeepLink(deepLink: Uri?) {
        FlxLog.debug(TAG, "Storing deeplink: $deepLink")
        // StateFlow ignores a value equal to its current one, so storing the same Uri twice
        // reaches collectors only once.
        mutableState.value = deepLink
    }

    /**
     * Clearing reuses storeDeepLink, so it is logged like any other store.
     */
    override fun clearDeepLink() {
        storeDeepLink(null)
    }

    private companion object {
        const val TAG = "DeepLinkManagerImpl"
    }
}
