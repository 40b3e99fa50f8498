/*
 * Wraps a single optional promo code and has no Parcel support.
 */
package com.pelvarel.mobileapp.webservice.models

class CCoreCartPromoWS(
        val promoCode: String?
)
