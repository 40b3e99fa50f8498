/*
 * Copies each account the flow emits into the view model state.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.core.domain.account.models.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun Flow<Account>.fetchAccountInfoCollect(viewModel: ReleasesPDPViewModel) {
    // collectLatest cancels an update that is still running when a newer account arrives.
    collectLatest { account -> viewModel.setState { copy(account = account) } }
}
