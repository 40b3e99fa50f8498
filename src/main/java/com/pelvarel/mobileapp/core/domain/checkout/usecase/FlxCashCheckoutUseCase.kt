package com.pelvarel.mobileapp.core.domain.checkout.usecase

import com.pelvarel.mobileapp.core.data.checkout.flxCash.repository.FlxCashRepository

import javax.inject.Inject

@Suppress("EmptyFunctionBlock")
class FlxCashCheckoutUseCase @Inject constructor(
    private val flxCashRepository: FlxCashRepository
) {
}
