package com.pelvarel.mobileapp.core.domain.shop.usecase

import com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepository
import javax.inject.Inject

class ShopLandingContentDataUseCase @Inject constructor(private val shopLandingDataRepository: ShopLandingDataRepository) {

}
