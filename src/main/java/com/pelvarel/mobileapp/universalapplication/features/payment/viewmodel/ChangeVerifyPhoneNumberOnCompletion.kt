/*
 * Builds an onCompletion action that clears loading and ignores the cause, so it runs after
 * success, failure or cancellation.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.payment.state.setLoading
import kotlinx.coroutines.flow.FlowCollector

internal fun <T> onCompletion(
    viewModel: ConfirmYourIdentityViewModel
): suspend FlowCollector<T>.(Throwable?) -> Unit =
    {
        viewModel.setState { setLoading(false) }
    }
