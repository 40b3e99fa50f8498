package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

fun CartAddress.isFromColorado(): Boolean {
    // A null region gives false, and uppercasing lets "co" match too.
    return this.regionIsocodeShort?.uppercase() == "CO"
}
