package com.pelvarel.mobileapp.core.domain.payment.usecase

import com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepository
import javax.inject.Inject

class SavedCardUseCase @Inject constructor(
    private val savedCardRepository: SavedCardRepository
) {

}
