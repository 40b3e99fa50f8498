package com.pelvarel.mobileapp.webservice.models

/** One offer of the promo banner: its message and the page it links to. */
class PromoOffersWS(
        val message: String? = null,
        val link: String? = null
)
