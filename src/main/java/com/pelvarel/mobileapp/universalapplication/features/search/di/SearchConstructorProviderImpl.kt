/*
 * Supplies two search headers: a numeric session id and a client id, both read from DataStore. The
 * session id stays the same while calls come less than 30 minutes apart, and is increased by one
 * and saved once a longer gap has passed. The client id falls back to a random UUID and is written
 * back after every read. Both values suspend until the first DataStore emission.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.di

import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.common.session.SessionDataManager
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.Request

class SearchConstructorProviderImpl @Inject constructor(
    private val dataStoreUtility: DataStoreUtility,
    private val sessionDataManager: SessionDataManager,
    featureFlagsManager: FeatureFlagsManager
): SearchHeaderProvider {

    override suspend fun addSearchConstructorHeaders(builder: Request.Builder) {
        // The session id is an Int, so the header value is its decimal string, such as "4".
        builder.addHeader("x-constructorio-session-id", getSearchSessionId().toString())
        getSearchClientId()?.let { builder.addHeader("x-constructorio-client-id", it) }
    }

    private suspend fun getSearchClientId(): String? {
        val clientIdFlow = dataStoreUtility.getStringPreference(
            key = PreferencesKeys.sessionClientId.name,
            defaultValue = UUID.randomUUID().toString())

        // firstOrNull gives null only if the flow ends without emitting, and then no client-id
        // header is added.
        val clientId = clientIdFlow.firstOrNull()
        if(clientId != null) {
            // Writing the value back stores a UUID default that was read, so later reads can
            // return the same id.
            dataStoreUtility.saveStringPreference(PreferencesKeys.sessionClientId.name, clientId)
        }
        return clientId
    }

    private suspend fun getSearchSessionId(): Int {
        // 30 minutes in milliseconds
        val timeLimit = 30 * 60 * 1000
        var searchSessionId = 1
        val lastUpdatedAt = sessionDataManager.lastUpdatedAt.value
        val now = System.currentTimeMillis()

        val sessionIdFlow = dataStoreUtility.getIntPreference(
            defaultValue = 1,
            key = PreferencesKeys.searchSessionId.name
        )

        sessionIdFlow.firstOrNull()?.let { sessionId ->
            searchSessionId = sessionId
        }

        // Suppose lastUpdatedAt is 0 and now is 1,800,001. The difference is greater than
        // 1,800,000, so a stored 3 becomes 4 and is saved. A difference of exactly 1,800,000 keeps
        // the id at 3.
        if (now - lastUpdatedAt > timeLimit) {
           searchSessionId = searchSessionId +1
            dataStoreUtility.saveIntPreference(
                key = PreferencesKeys.searchSessionId.name,
                value = searchSessionId
            )
        }
        // The timestamp is refreshed on every call, so the 30-minute window measures the gap since
        // the previous search request.
        sessionDataManager.lastUpdatedAt.value = System.currentTimeMillis()
        return searchSessionId
    }
}
