/*
 * Clears the stored preferred store as a fire-and-forget job on the injected scope and returns an
 * empty flow at once.
 */
package com.pelvarel.mobileapp.core.domain.guestuser.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl
import com.pelvarel.mobileapp.core.database.entity.Store

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class ClearGuestUserInfoUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val preferredStoreLocalRepository: PreferredStoreLocalRepositoryImpl,
) : DefaultUseCase<Unit, Store>() {

    /**
     * The Store parameter is unused. Collectors complete immediately, without waiting for the
     * clear to finish.
     */
    override fun buildFlow(params: Store): Flow<Unit> {
        // The job starts when buildFlow is called, not when the flow is collected, and its
        // lifetime follows coroutineScope.
        coroutineScope.launch {
            preferredStoreLocalRepository.clearPreferredStore()
        }
        return emptyFlow()
    }
}
