package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.domain.account.models.Account
import kotlinx.coroutines.flow.FlowCollector

// Clears the e-mail field when loading the logged-in account fails.
internal fun ShippingAddressViewModel.clearLoggedEmailOnError(): suspend FlowCollector<Account>.(Throwable) -> Unit = {
    updateValues(email = "")
}
