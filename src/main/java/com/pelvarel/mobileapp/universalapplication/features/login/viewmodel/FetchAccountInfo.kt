package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.common.usecase.None
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Outbound: fetch the account info and collect the result in a new coroutine
 * of this scope.
 */
internal fun CoroutineScope.fetchAccountInfo(
    viewModel: SignInViewModel,
    refresh: Boolean,
) = launch {
    // catch handles only upstream errors; an exception thrown inside the collector escapes and
    // fails this launched job.
    viewModel.userEventParams.accountInfoUseCase.execute(None)
        .catch { FetchAccountInfoCatchHandler(viewModel)(this, it) }
        .collect { FetchAccountInfoCollector(viewModel, scope = this@fetchAccountInfo, fetchSession = refresh)(it) }
}
