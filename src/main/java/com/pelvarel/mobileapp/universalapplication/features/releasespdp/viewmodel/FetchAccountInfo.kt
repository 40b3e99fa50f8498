/*
 * Copies each account value emitted by the data manager into customerEntity, collecting in the
 * caller's scope only when the session is logged in, and keeps isaccountInfo true while collection
 * runs.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.core.common.usecase.None
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

private suspend fun ReleasesPDPViewModel.fetchAccountInfo(scope: CoroutineScope) {
    if (userEventParams.sessionDataManager.isLoggedIn()) {
        val accountInfoFlow = userEventParams.dataManager.isLoggedInFlow(None)
            .onStart {
                isaccountInfo = true
            }
            .catch {
                // Errors are swallowed here, so the launched coroutine ends normally instead of
                // failing the scope.
                isaccountInfo = false
            }
            .onCompletion {
                isaccountInfo = false
            }
        scope.launch {
            accountInfoFlow.collectLatest { accountInfo ->
                setState { copy(customerEntity = accountInfo) }
            }
        }
    }
}
