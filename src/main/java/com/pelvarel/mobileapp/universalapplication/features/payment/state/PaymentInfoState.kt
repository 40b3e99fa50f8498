/*
 * Immutable payment information state: loading flags for the screen and for saved cards, error
 * details, payment key data, PayPal email, phone number, the saved card list and the card's last
 * four digits.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * Every field has a default, so PaymentInfoState() gives an idle, error-free state with no saved
 * cards; paymentKeyResponse is typed Any?, so readers must cast it before use.
 */
data class PaymentInfoState(
    val isLoading: Boolean = false,
    val isSavedCardLoading: Boolean = false,
    val isError: Boolean = false,
    val isNetworkError: Boolean = false,
    val failure: Failure? = null,
    val paymentKeyResponse: Any? = null,
    val paymentKey: String? = null,
    val apiErrorMsg: String? = null,
    val displayAdyenErrorAlert: Boolean = false,
    val paypalEmail: String? = null,
    val phoneNumber: String? = null,
    val savedCards: List<CardDataDetails> = emptyList(),
    /*
    Card specific
     */
    val cardLastFour: String? = null,
): AppState
