/*
 * Callbacks a bottom sheet reports through: a chosen default address with a shipping flag, a
 * chosen default payment, and request and result codes after adding either.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission

import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS

interface AddressPaymentBottomSheetCallback {
    fun onDefaultAddress(address: AddressWS, isShipping: Boolean)
    fun onDefaultPayment(payment: PaymentWS)
    fun onNewAddress(requestCode: Int, resultCode: Int)
    fun onNewPayment(requestCode: Int, resultCode: Int)
}
