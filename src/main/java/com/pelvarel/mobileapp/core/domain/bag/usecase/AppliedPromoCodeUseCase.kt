package com.pelvarel.mobileapp.core.domain.bag.usecase

import com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository
import javax.inject.Inject

/**
 * Receives PromoCodeRepository by injection and exposes it to callers that read the applied code.
 */
class AppliedPromoCodeUseCase @Inject constructor(
    val promoCodeRepository: PromoCodeRepository
) {

}
