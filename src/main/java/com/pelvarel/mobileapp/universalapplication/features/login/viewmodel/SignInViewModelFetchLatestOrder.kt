/*
 * Requests order history only for a logged-in user, attaching start, error and completion hooks
 * bound to this view model before collecting the flow.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.usecase.None
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun SignInViewModel.fetchLatestOrderExtension1() {
    // When logged out, nothing is requested and no hook runs.
    if (authApi.isLoggedIn()) {
        getOrderHistoryUseCase.execute(None)
            .onStart(ordersLoadingStart(this))
            .catch(ordersLoadingCatch(this))
            .onCompletion(ordersLoadingCompletion(this))
            .collectLatestOrder(viewModelScope, this)
    }
}
