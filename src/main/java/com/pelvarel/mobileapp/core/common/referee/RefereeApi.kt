/*
 * Contract for recognising deep links and resolving them into a RefereeApiResult.
 */
package com.pelvarel.mobileapp.core.common.referee

import android.net.Uri
import com.pelvarel.mobileapp.core.common.referee.model.RefereeApiResult

interface RefereeApi {
    /**
     * Accepts a null link, whereas resolve requires a non-null Uri.
     */
    fun canHandle(deepLink: Uri?): Boolean

    /**
     * Suspends, unlike the synchronous canHandle check.
     */
    suspend fun resolve(deepLink: Uri): RefereeApiResult
}
