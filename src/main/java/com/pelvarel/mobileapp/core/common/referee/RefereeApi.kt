package com.pelvarel.mobileapp.core.common.referee

import android.net.Uri

interface RefereeApi {
    fun canHandle(deepLink: Uri): Boolean

    /**
     * Suspends and may return null, unlike the synchronous canHandle check.
     */
    suspend fun resolve(deepLink: Uri): RefereeIntent?
}
