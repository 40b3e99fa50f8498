package com.pelvarel.mobileapp.webservice.models

import com.google.gson.annotations.SerializedName

/**
 * The member's account as the shop answers it (zgw/accounts-experience/v1/accounts). The answer
 * carries one customer id, the customer-core number, which is also the member's customer id (as
 * AccountInfoUseCase maps it).
 */
class UserWS(
        @SerializedName("customerId") val cCoreCustomerId: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val mobileNumber: String? = null,
        val postalCode: String? = null
) {
    val customerID: String?
        get() = cCoreCustomerId
}
