package com.pelvarel.mobileapp.webservice.models

/**
 * The promotions content of the shop's pages: the promo banner's labels (its offers and how long
 * each shows).
 */
class PromoWS(
        val promobannerlabels: PromoBannerLabelsWS? = null
)

/** The promo banner: its offers in the order they rotate, and the time each shows, in milliseconds. */
class PromoBannerLabelsWS(
        val bannerRotatingTime: Int? = null,
        val promoOffers: List<PromoOffersWS>? = null
)
