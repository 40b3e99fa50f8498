package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One address of the member's address book (apigate/v5/users/addresses), or the billing address of
 * the member's payments. The add/edit address screen builds one positionally, in this order, and
 * passes it between screens as a Parcelable extra; isFPO marks an APO/FPO address, whose post
 * office code (APO, FPO, DPO) is regionFPO. setAsBilling asks for the address to be used for billing
 * too; companyName is the company line of a business address.
 */
@Parcelize
class AddressWS(
        var billingAddress: Boolean? = null,
        var country: CountryWS? = null,
        var defaultAddress: Boolean? = null,
        var email: String? = null,
        var firstName: String? = null,
        var formattedAddress: String? = null,
        var id: String? = null,
        var isFPO: Boolean? = null,
        var lastName: String? = null,
        var line1: String? = null,
        var line2: String? = null,
        var phone: String? = null,
        var postalCode: String? = null,
        var region: RegionWS? = null,
        var regionFPO: String? = null,
        var residential: Boolean? = null,
        var setAsDefaultBilling: Boolean? = null,
        var setAsDefaultShipping: Boolean? = null,
        var shippingAddress: Boolean? = null,
        var town: String? = null,
        var type: String? = null,
        var visibleInAddressBook: Boolean? = null,
        var setAsBilling: Boolean? = null,
        var companyName: String? = null
) : Parcelable
