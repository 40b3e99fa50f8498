/*
 * Holds the add-payment screen's state as one immutable AppState value. The extension functions
 * that go with it change it by copy, so each update yields a new instance.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreData
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * The text inputs default to empty strings and their error texts to null. The loading, error,
 * saved-card, login, alert and Clearpay flags have no default and must be passed when the state is
 * first built. paymentRemoved starts false.
 */
data class AddPaymentState (

    val isLoading: Boolean,
    val isError: Boolean,
    val isPaymentApiFailed: Boolean,
    val failure: Failure?,
    val isNetworkError: Boolean,
    val updateBagResponse: UpdateBagResponse? =null,
    val account: Account? =null,
    val numberErrorText: String?= null,
    val number: String? = "",
    val pin: String? = "",
    val pinErrorText: String?= null,
    val expiryDate: String?="",
    val expiryDateErrorText: String? = null,
    val learnMoreData: LearnMoreData? =null,
    val paymentKey: String?=null,
    val savedCards: List<CardDataDetails>,
    val cardNumber: String? = null,
    val defaultPaymentChecked: Boolean,
    val paymentSaved: Boolean,
    val isUserLoggedIn: Boolean,
    val displayAdyenErrorAlert: Boolean,
    val shouldShowClearpayMessaging: Boolean,
    val paymentRemoved: Boolean = false
) : AppState
