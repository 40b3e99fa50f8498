package com.pelvarel.mobileapp.core.domain.bag.usecase

import com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository
import javax.inject.Inject

/**
 * Receives PromoCodeRepository by injection and declares no members.
 */
class AppliedPromoCodeUseCase @Inject constructor(
    private val promCodeRepository: PromoCodeRepository
) {

}
