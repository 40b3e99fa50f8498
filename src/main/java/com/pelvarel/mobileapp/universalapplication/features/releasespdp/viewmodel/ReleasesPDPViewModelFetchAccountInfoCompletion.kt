/*
 * Extension on an account flow's collector that calls the view model's setState once and passes
 * false to withPageLoader to turn the page loader off.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.withPageLoader
import kotlinx.coroutines.flow.FlowCollector

// Hides the page loader once the account request completes.
internal suspend fun FlowCollector<Account>.fetchAccountInfoCompletion(viewModel: ReleasesPDPViewModel) {
    viewModel.setState { withPageLoader(false) }
}
