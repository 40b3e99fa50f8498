/*
 * Looks up the user's preferred store in viewModelScope, passing the current login state to the
 * use case. Each emitted store id is then checked against the given product. Any failure clears
 * the preferred store slot.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCaseParams
import com.pelvarel.mobileapp.universalapplication.features.bag.StoreType
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withStoreForType
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal fun BagViewModel.fetchPreferredStore(productInfo: ProductInfo) {
    viewModelScope.launch {
        getPreferredStoreUseCase.execute(GetPreferredStoreUseCaseParams(userEventParams.sessionDataManager.isLoggedIn()))
            .onEach {
                val preferredStoreId = it.storeId
                // This runs once per emission, so a use case that emits several store ids triggers
                // one availability lookup for each.
                getAvailablePreferredStore(productInfo, preferredStoreId)
            }
            .catch {
                it.localizedMessage
                // Catch also sees exceptions thrown inside the onEach block above. After this
                // runs, the flow completes without rethrowing.
                setState { withStoreForType(StoreType.PREFERRED, null) }
            }
            .collect()
    }
}
