/*
 * Immutable state for editing a saved payment card: loading, success and error flags, one
 * validation message per card field, and the card details being edited.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.state

import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * Only isSuccess has a default (false); every other field, including the non-null cardDataDetails,
 * must be passed on construction.
 */
data class EditPaymentState(
    val isLoading: Boolean,
    val isSuccess: Boolean = false,
    val isApiError: Boolean,
    val isNetworkError: Boolean,
    val updateSuccess: Boolean,
    val apiErrorMsg: String?,
    val cardNumberErrorMsg: String?,
    val cardExpiryDateErrorMsg: String?,
    val cardSecurityPinErrorMsg: String?,
    val cardDataDetails: CardDataDetails,
): AppState
