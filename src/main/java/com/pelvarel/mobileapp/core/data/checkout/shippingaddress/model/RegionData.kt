/*
 * Plain region id and name pair, not serializable; unlike Region, both values are required.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

data class RegionData(
    val id:String,
    val name:String
)
