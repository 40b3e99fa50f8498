/*
 * Fetches the preferred store using the session's login status and saves each emitted store to
 * screen state and shared data. Errors are handled here, so they never reach the caller.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCaseParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal suspend fun SignInViewModel.getPreferredStoreExtension1() {
    val store = this.getPreferredStoreUseCase

    val params = GetPreferredStoreUseCaseParams(
        isLoggedIn = userEventParams.sessionDataManager.isLoggedIn()
    )

    store.execute(params)
        .onEach { preferredStore ->
            onPreferredStoreCollected(preferredStore)
        }
        .onCompletion {
            onPreferredStoreCompleted()
        }
        .catch { throwable ->
            onPreferredStoreError(throwable)
        }
        .collect()
}
