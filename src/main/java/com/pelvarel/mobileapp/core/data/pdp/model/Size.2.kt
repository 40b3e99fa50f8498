package com.pelvarel.mobileapp.core.data.pdp.model

fun List<Size>.findSizeIdByProductWebKey(productWebKey: String?): String? {
    // Returns the first match's id, and a null key matches sizes with a null productWebKey.
    return find { it.productWebKey == productWebKey }?.id
}
