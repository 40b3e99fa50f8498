package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.withPageLoader
import kotlinx.coroutines.flow.FlowCollector

// Shows the page loader when the account request starts.
internal suspend fun FlowCollector<Account>.fetchAccountInfoStart(viewModel: ReleasesPDPViewModel) {
    // The receiver fits an onStart block. Nothing is emitted here, so collectors get no extra
    // Account.
    viewModel.setState { withPageLoader(true) }
}
