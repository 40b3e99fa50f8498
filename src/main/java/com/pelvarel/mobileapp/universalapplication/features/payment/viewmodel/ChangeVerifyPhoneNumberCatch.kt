/*
 * Builds the handler for a flow's catch operator: each throwable becomes a failure, is shown
 * through handleError, and is then tracked with the failed request body.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.otpverification.model.ChangeUserIdentityResponse
import com.pelvarel.mobileapp.core.data.otpverification.model.InitiateChangePhoneNumberRequestBody
import kotlinx.coroutines.flow.FlowCollector

internal fun catch(
    viewModel: ConfirmYourIdentityViewModel,
    requestBody: InitiateChangePhoneNumberRequestBody
): suspend FlowCollector<ChangeUserIdentityResponse>.(Throwable) -> Unit =
    { throwable ->
        viewModel.handleError(throwable.toFailure())
        viewModel.trackError(throwable.toFailure(), requestBody)
    }
