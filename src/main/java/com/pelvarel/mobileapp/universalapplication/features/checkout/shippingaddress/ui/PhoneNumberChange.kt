package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui

import android.content.Context
import com.pelvarel.mobileapp.core.common.isValidPhoneNumber
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressValidationState
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.getCleanedPhoneNumber

/**
 * The phone field's edit handler: the edit is cleaned first, the cleaned value is stored, and its
 * validity is checked on that cleaned value against countryCode.
 */
fun onPhoneNumberChanged(
    context: Context,
    shippingAddressViewModel: ShippingAddressViewModel,
    onAddressChanged: (ShippingAddressValidationState) -> Unit,
    shippingAddressValidationState: ShippingAddressValidationState,
    countryCode: String,
    phoneNumber: String,
) {
    val cleanedPhoneNumber =
        getCleanedPhoneNumber(
            context,
            phoneNumber,
            shippingAddressViewModel.dataStoreUtility,
        )
    shippingAddressViewModel.updateValues(phoneNumber = cleanedPhoneNumber)
    onAddressChanged(
        shippingAddressValidationState.copy(
            isErrorPhoneNumber = !cleanedPhoneNumber.isValidPhoneNumber(countryCode),
        ),
    )
}
