package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.promotions

import com.pelvarel.mobileapp.webservice.models.PromoBannerLabelsWS
import com.pelvarel.mobileapp.webservice.models.PromoOffersWS

/** The promo banner's offers as it rotates them: buildPromoBannerList keeps the offers that have a message. */
class PromoBannersInfo(private val labels: PromoBannerLabelsWS?) {

    /** Null until built; null also when the labels have no offers. */
    var promoBannerList: List<PromoOffersWS>? = null
        private set

    fun buildPromoBannerList() {
        promoBannerList = labels?.promoOffers?.filter { !it.message.isNullOrBlank() }
    }
}
