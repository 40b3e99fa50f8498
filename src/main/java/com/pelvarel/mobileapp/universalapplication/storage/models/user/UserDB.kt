package com.pelvarel.mobileapp.universalapplication.storage.models.user

/**
 * The signed-in member as the older screens read it (the reservation screens' name, loyalty
 * status and sign-up pre-fill). UserTransactions reads and saves it from the account the app keeps
 * on the device (see UserTransactions); null fields are unknown.
 */
class UserDB(
    val firstName: String? = null,
    val lastName: String? = null,
    val loyaltyStatus: Boolean? = null,
    val phoneNumber: String? = null,
    val postalCode: String? = null,
    val customerID: String? = null,
    val cCoreCustomerId: String? = null,
)
