package com.pelvarel.mobileapp.webservice.models

/**
 * The body of an address-book entry's update (PUT apigate/v5/users/addresses/{id}); the add/edit
 * address screen builds it positionally, in this order.
 */
class UpdateAddressWS(
        val billingAddress: Boolean? = null,
        val country: CountryWS? = null,
        val defaultAddress: Boolean? = null,
        val email: String? = null,
        val firstName: String? = null,
        val formattedAddress: String? = null,
        val id: String? = null,
        val lastName: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val phone: String? = null,
        val postalCode: String? = null,
        val region: RegionWS? = null,
        val residential: Boolean? = null,
        val setAsDefaultBilling: Boolean? = null,
        val setAsDefaultShipping: Boolean? = null,
        val shippingAddress: Boolean? = null,
        val town: String? = null,
        val visibleInAddressBook: Boolean? = null,
        val type: String? = null,
        val isFPO: Boolean? = null,
        val regionFPO: String? = null,
        val companyName: String? = null
)
