package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.promotions

/** The screen part that shows the promo banner: the index of the offer it shows (null before one is shown). */
interface PromoBannerPresenter {
    var currentPromoItem: Int?
}
