/*
 * Copies the account's emailAddress into the form through updateValues, passing only the email
 * argument.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.domain.account.models.Account

internal suspend fun ShippingAddressViewModel.updateEmailFromAccount(account: Account) {
    updateValues(email = account.emailAddress)
}
