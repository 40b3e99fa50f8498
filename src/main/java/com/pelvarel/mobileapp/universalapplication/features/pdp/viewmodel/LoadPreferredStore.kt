/*
 * Resolves the preferred store for the product screen. A store already held in commonData only
 * triggers a state action. Otherwise the use case flow is collected.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCaseParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun ProductDetailsViewModel.loadPreferredStore(
    size: Size?,
    productWebKey: String,
) {
    if (commonData.getPreferredStore() != null) {
        setState(FetchPreferredStoreStateAction(this))
        return
    }
    val isUserLoggedInState = userEventParams.sessionDataManager.isLoggedIn()

    // Errors from the use case or from the size action in onEach both reach catch, because both
    // sit upstream of it. collect() suspends until the flow ends.
    getPreferredStoreUseCase.execute(GetPreferredStoreUseCaseParams(isUserLoggedInState))
        .onEach { store -> FetchPreferredStoreSizeAction(size, this, productWebKey).invoke(store) }
        .catch { error -> FetchPreferredStoreErrorAction(this@loadPreferredStore).invoke(this, error) }
        .collect()
}
