/*
 * Holds the stored session values (session id, zgwId, CSRF token and OAuth token object) as one
 * observable SessionInfo, and lets the user clear them. Construction starts a collection on the IO
 * dispatcher that merges four data store flows into a SessionInfo and writes each result into the
 * state. removeSessionData deletes the four keys in parallel and resets the state. It then cancels
 * the running collection and starts a new one, so the screen shows whatever the store holds after
 * the removal.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.model.signin.OauthToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class SessionManagementViewModel @Inject constructor(
    @DispatcherModule.IoDispatcher val ioDispatcher: CoroutineDispatcher,
    val dataStoreUtility: DataStoreUtility
) : ViewModel() {

    /**
     * Holds the default SessionInfo() until the combined flow first emits.
     */
    private val _sessionState = MutableStateFlow(SessionInfo())
    val sessionState: MutableStateFlow<SessionInfo> = _sessionState

    /**
     * Kept so that removeSessionData can cancel the current collection before it launches a new
     * one.
     */
    private var fetchJob: Job? = null

    init {
        fetchJob = viewModelScope.launch(ioDispatcher) {
            fetchSessionInfo()
        }
    }

    private suspend fun fetchSessionInfo() {
        // combine emits once each of the four flows has emitted at least once, and again whenever
        // any of them changes. collect suspends until its job is cancelled.
        combine(
            dataStoreUtility.getSavedValues(PreferencesKeys.sessionId, false),
            dataStoreUtility.getSavedValues(PreferencesKeys.zgwId, false),
            dataStoreUtility.getSavedValues(PreferencesKeys.csrfToken, false),
            dataStoreUtility.getSavedObject(PreferencesKeys.oauthTokenObject, OauthToken.serializer(), true)
        ) { sessionId, zgwId, csrfToken, oauthToken ->
            SessionInfo(
                sessionId = sessionId,
                zgwId = zgwId,
                csrfToken = csrfToken,
                oauthToken = oauthToken
            )
        }.collect { sessionInfo ->
            _sessionState.value = sessionInfo
        }
    }

    fun removeSessionData() {
        viewModelScope.launch {
            // The four removals run at the same time. awaitAll waits for all of them and rethrows
            // the first failure, and then the state is not reset.
            val jobs = listOf(
                async { dataStoreUtility.removeSavedValue(PreferencesKeys.sessionId) },
                async { dataStoreUtility.removeSavedValue(PreferencesKeys.zgwId) },
                async { dataStoreUtility.removeSavedValue(PreferencesKeys.csrfToken) },
                async { dataStoreUtility.removeSavedValue(PreferencesKeys.oauthTokenObject) }
            )
            jobs.awaitAll()
            _sessionState.value = SessionInfo() // Reset session state
            // Cancelling first means only one collection writes to the state at a time.
            fetchJob?.cancel()
            fetchJob = viewModelScope.launch(ioDispatcher) {
                fetchSessionInfo() // Re-fetch session info after clearing
            }
        }
    }
}
