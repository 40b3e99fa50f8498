/*
 * Logs the force flag and passes it unchanged as the argument to AuthStateApi.setLoggedIn. Both
 * steps run inside runBlocking, so refreshSession returns to its caller only after they finish.
 */
package com.pelvarel.mobileapp.core.network.session.respository

import com.pelvarel.mobileapp.core.common.authstate.AuthStateApi
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class SessionRefreshManager @Inject constructor(
    private val authApi:AuthStateApi
) {
    fun refreshSession(force:Boolean) {
        // runBlocking holds the calling thread, so calling this from the main thread stalls the UI
        // until the block completes.
        runBlocking {
            FlxLog.debug(
                TAG,
                "$TAG.refreshSession: Delegating to AuthApi, force=$force ",
                null,
            )
            authApi.setLoggedIn(force)
        }
    }
    companion object {
        private const val TAG = "SessionRefreshManager"
    }
}
