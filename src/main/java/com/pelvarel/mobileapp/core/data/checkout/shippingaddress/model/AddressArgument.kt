/*
 * Read-only contract for the arguments an address screen receives: a screen name, an optional
 * address id and several flags, where the nullable flags let an implementer leave a setting
 * unspecified.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

interface AddressArgument {
    val screenName: String
    val addressId: String?
    val isEdit: Boolean?
    val isFirstAddress: Boolean?
    val showBackIcon: Boolean?
    val showShippingScreen: Boolean?
    val fromRelease: Boolean
    val isSameAsShipping: Boolean
    val isMyAddresses: Boolean
    val addressListSize: Int
    val isShippingAddressPresent: Boolean
    val isSameAsBilling: Boolean
}
