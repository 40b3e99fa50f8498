package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.domain.account.models.Account
import kotlinx.coroutines.flow.FlowCollector

// Stores the failure of the account request in the state.
internal suspend fun FlowCollector<Account>.fetchAccountInfoError(viewModel: ReleasesPDPViewModel, error: Throwable) {
    // Only isError and failure change. Other state fields, including the loader flag, keep their
    // values.
    viewModel.setState { copy(isError = true, failure = error.toFailure()) }
}
