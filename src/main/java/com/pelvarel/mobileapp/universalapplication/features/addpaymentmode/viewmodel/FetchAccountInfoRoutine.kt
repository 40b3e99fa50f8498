package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withLoading
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Loads the signed-in account (name, email, country and customer id fill the saved card) through
 * the loading and error steps of this folder.
 */
internal class FetchAccountInfoRoutine(private val viewModel: AddPaymentViewModel) {
    suspend operator fun invoke() {
        viewModel.userEventParams.accountInfoUseCase.run(None)
            .onStart { viewModel.setState { accountInfoLoadingState(this) } }
            .catch { error -> viewModel.setState { accountInfoErrorState(this, error) } }
            .collect { account -> viewModel.setState { copy(account = account).withLoading(false) } }
    }
}
