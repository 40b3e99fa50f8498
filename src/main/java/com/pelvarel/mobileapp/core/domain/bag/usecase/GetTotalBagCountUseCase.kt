/*
 * Supplies the count of bag items as a use case taking None, returning the repository's count flow
 * as is.
 */
package com.pelvarel.mobileapp.core.domain.bag.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.bag.model.BagItemCount
import com.pelvarel.mobileapp.core.data.bag.repository.BagRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTotalBagCountUseCase @Inject constructor(
    private val bagRepository: BagRepository
) : DefaultUseCase<BagItemCount, None>() {

    /**
     * No mapping is applied, so callers get what the repository emits, when it emits it.
     */
    override fun buildFlow(params: None): Flow<BagItemCount> = bagRepository.getTotalBagItemCount2()

}
