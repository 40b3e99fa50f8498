package com.pelvarel.mobileapp.webservice.models

/**
 * Body of a head start redeem on a reservation: how many head starts the member spends points on
 * ({"data":{"quantity":1}}).
 */
class HeadStartRedeemBodyWS(
        val data: HeadStartRedeemDataWS? = null
)

class HeadStartRedeemDataWS(
        val quantity: Int = 1
)
