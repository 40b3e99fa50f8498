package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Returns the launched Job; collection runs until the flow ends or viewModelScope is cancelled.
 */
internal fun <T> Flow<T>.collectLatestOrder(viewModelScope: CoroutineScope, viewModel: SignInViewModel) =
    viewModelScope.launch {
        collect { result ->
            viewModel.handleLatestOrderResponse(result)
        }
    }
