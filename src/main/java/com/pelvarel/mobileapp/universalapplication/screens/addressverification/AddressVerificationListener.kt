package com.pelvarel.mobileapp.universalapplication.screens.addressverification

import com.pelvarel.mobileapp.webservice.models.VerificationAddressResponseWS

/**
 * The outcome of an address verification (AddressVerificationHandler.verifyAddress).
 */
interface AddressVerificationListener {

    /** The shop suggests a corrected address: the member picks between it and the entered one. */
    fun goToAddressVerification(addressBundle: VerificationAddressResponseWS)

    /** The address was accepted as entered. */
    fun onAddressAccepted(addressBundle: VerificationAddressResponseWS)

    /** The address was rejected, or could not be checked: the message says why. */
    fun showAddressErrorDialog(message: String)
}
