/*
 * Writes each Account the flow emits into the email field; collectLatest cancels an unfinished
 * write when a newer account arrives.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.domain.account.models.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ShippingAddressViewModel.collectLoggedEmail(flow: Flow<Account>) {
    flow.collectLatest { account -> updateEmailFromAccount(account) }
}
