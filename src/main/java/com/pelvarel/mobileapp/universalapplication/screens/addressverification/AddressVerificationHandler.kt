package com.pelvarel.mobileapp.universalapplication.screens.addressverification

import android.content.Context
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressResponseWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * Runs the shop's address verification for the address forms and tells their listener its outcome.
 */
object AddressVerificationHandler {

    /**
     * Accepted -> onAddressAccepted; a suggested correction -> goToAddressVerification; rejected or
     * failed -> showAddressErrorDialog with the verification's (else the generic) message.
     */
    fun verifyAddress(context: Context, listener: AddressVerificationListener, address: VerificationAddressWS) {
        AddressWebService.verifyAddress(context, address, object : CallFinishedCallback<VerificationAddressResponseWS> {
            override fun onSuccess(result: VerificationAddressResponseWS) {
                when {
                    result.decision.equals("Accepted", ignoreCase = true) -> listener.onAddressAccepted(result)
                    !result.suggestedAddresses.isNullOrEmpty() -> listener.goToAddressVerification(result)
                    else -> listener.showAddressErrorDialog(
                        result.errors?.errors?.firstNotNullOfOrNull { it.message?.takeIf(String::isNotBlank) }
                            ?: context.getString(R.string.generic_error_message)
                    )
                }
            }

            override fun onFailure(error: WebServiceError) {
                listener.showAddressErrorDialog(
                    error.errorList?.firstNotNullOfOrNull { it.message?.takeIf(String::isNotBlank) }
                        ?: context.getString(R.string.generic_error_message)
                )
            }
        })
    }

    /**
     * Whether the form's address differs from the verified one in a field the verification checks
     * (address lines, town, ZIP code, region); case and surrounding spaces do not count.
     */
    fun addressFieldsChanged(verified: AddressWS, entered: AddressWS): Boolean {
        fun differs(a: String?, b: String?) = !a.orEmpty().trim().equals(b.orEmpty().trim(), ignoreCase = true)
        return differs(verified.line1, entered.line1) ||
            differs(verified.line2, entered.line2) ||
            differs(verified.town, entered.town) ||
            differs(verified.postalCode, entered.postalCode) ||
            differs(verified.region?.isocodeShort, entered.region?.isocodeShort)
    }
}
