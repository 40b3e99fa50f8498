package com.pelvarel.mobileapp.webservice.models

/**
 * Body of a head start redeem on a reservation. Carries no fields yet: no file in the build
 * builds one.
 */
class HeadStartRedeemBodyWS
