/*
 * Reacts to a failed account fetch by switching off the orders-loading flag in the sign-in view
 * model's state, so the screen stops showing order loading.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.universalapplication.features.login.state.withOrdersLoading
import kotlinx.coroutines.flow.FlowCollector

internal class FetchAccountInfoCatchHandler(private val viewModel: SignInViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Account>,
        e: Throwable
    ) {
        viewModel.setState {
            withOrdersLoading(false)
        }
    }
}
