/*
 * Holds at most one pending deep link and publishes it as observable state, where null means none
 * is pending.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.manager

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

interface DeepLinkManager {
    fun storeDeepLink(deepLink: Uri?)
    fun clearDeepLink()

    val deepLinkState: StateFlow<Uri?>
}
