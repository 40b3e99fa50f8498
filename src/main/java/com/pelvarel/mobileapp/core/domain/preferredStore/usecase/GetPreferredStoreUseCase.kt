/*
 * Provides the preferred store as a Flow<Store>, picking its source from the login flag in the
 * params. Guests read the local DAO flow; logged-in users get the remote API result converted with
 * toStore, and an error from the request or the conversion switches to that same local flow.
 */
package com.pelvarel.mobileapp.core.domain.preferredStore.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl
import com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl
import com.pelvarel.mobileapp.core.data.preferredStore.service.PreferredStoreApi
import com.pelvarel.mobileapp.core.data.storelocator.model.toStore
import com.pelvarel.mobileapp.core.database.entity.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class GetPreferredStoreUseCase @Inject constructor(
    private val preferredStoreRemoteRepository: PreferredStoreRemoteRepositoryImpl,
    private val preferredStoreLocalRepository: PreferredStoreLocalRepositoryImpl
) : DefaultUseCase<Store, GetPreferredStoreUseCaseParams>() {

    override fun run(params: GetPreferredStoreUseCaseParams): Flow<Store> {
        if (!params.isLoggedIn) {
            // filterNotNull drops null emissions, so while no store is saved locally this flow
            // emits nothing rather than null.
            return preferredStoreLocalRepository.preferredStoreDao.getPreferredStore().filterNotNull()
        } else {
            // Falls back to the locally stored preferred store when the remote request fails.
            return preferredStoreRemoteRepository.restApi.create(PreferredStoreApi::class.java)
                .getPreferredStore()
                .map { it.toStore() }
                .catch { emitAll(preferredStoreLocalRepository.preferredStoreDao.getPreferredStore().filterNotNull()) }
        }
    }
}
