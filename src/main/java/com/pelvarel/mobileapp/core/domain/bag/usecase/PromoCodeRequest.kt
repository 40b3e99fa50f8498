/*
 * Holds a single promo code so it travels as one request value.
 */
package com.pelvarel.mobileapp.core.domain.bag.usecase

import com.pelvarel.mobileapp.core.data.bag.model.promocode.PromoCode

data class PromoCodeRequest(val promoCode: PromoCode)
