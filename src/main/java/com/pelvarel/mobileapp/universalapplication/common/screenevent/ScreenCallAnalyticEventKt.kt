package com.pelvarel.mobileapp.universalapplication.common.screenevent

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.domain.account.models.Account
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any Exception other than cancellation from loadAccount is logged and becomes null, so callers treat a failed load the
 * same as no account.
 */
internal suspend fun fetchAccountInfo(loadAccount: suspend () -> Account): Account? {
    try {
        return loadAccount()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val msg = "fetchAccountInfo: ${e.message}"
        FlxLog.errorWithThrowable("ScreenCallAnalyticEvent", msg)
        return null
    }
}
