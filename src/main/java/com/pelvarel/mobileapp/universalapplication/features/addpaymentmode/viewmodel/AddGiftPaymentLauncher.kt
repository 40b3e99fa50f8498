/*
 * Starts the gift-card add-payment request in the given scope and turns its flow into view model
 * state. The repository flow runs on the repository's own dispatcher. onStart hands over to the
 * loading collector, and catch hands upstream errors to the error collector. onCompletion then
 * marks commonData completed.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.addpaymentmode.model.GiftCardPaymentRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun AddPaymentViewModel.launchAddGiftPaymentMode(
    scope: CoroutineScope,
    giftCardNumber: String,
    pin: String
) {
    scope.launch {
        addPaymentViewModelParams.addGiftPaymentRepository
            .addGiftPaymentMode(GiftCardPaymentRequestBody(giftCardNumber, pin))
            .flowOn(addPaymentViewModelParams.addGiftPaymentRepository.dispatcher)
            .onStart { with(GiftPaymentLoadingCollector(this@launchAddGiftPaymentMode)) { invoke() } }
            .catch { cause -> with(GiftPaymentErrorCollector(this@launchAddGiftPaymentMode)) { invoke(cause) } }
            .onCompletion { onGiftPaymentCompleted() }
            .collectLatest { setState { giftPaymentResponseState(this, response = it) } }
    }
}
