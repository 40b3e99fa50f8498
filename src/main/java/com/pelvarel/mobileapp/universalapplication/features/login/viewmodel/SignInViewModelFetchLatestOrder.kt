package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.usecase.None

/**
 * Does nothing when signed out; otherwise returns at once while collection continues in
 * viewModelScope.
 */
internal suspend fun SignInViewModel.fetchLatestOrder() {
    if (authApi.isLoggedIn()) {
        getOrderHistoryUseCase.execute(None)
            .latestOrderOnStart(this)
            .latestOrderOnError(this)
            .latestOrderOnCompletion(this)
            .collectLatestOrder(viewModelScope, this)
    }
}
