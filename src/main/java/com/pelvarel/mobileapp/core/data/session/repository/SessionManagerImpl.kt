/*
 * Provides the Hilt-injected implementation of the session manager. It receives an IO dispatcher,
 * the REST client, a datastore helper and an injected coroutine scope. The dispatcher and client
 * are public properties, and the scope is private.
 */
package com.pelvarel.mobileapp.core.data.session.repository

import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class SessionManagerImpl @Inject constructor(
    @DispatcherModule.IoDispatcher val ioDispatcher: CoroutineDispatcher,
    val restApi: RestApi,
    dataStoreUtility: DataStoreUtility,
    private val coroutineScope: CoroutineScope
) : SessionManager {
}
