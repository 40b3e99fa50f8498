/*
 * Only holds an injected store-mode repository as a public property, with no methods.
 */
package com.pelvarel.mobileapp.core.domain.storemode.usecase

import com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository
import javax.inject.Inject

class StoreConfigUseCase @Inject constructor(
    val storeModeRepository: StoreModeRepository
)
