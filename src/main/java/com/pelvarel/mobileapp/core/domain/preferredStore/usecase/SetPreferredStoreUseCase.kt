package com.pelvarel.mobileapp.core.domain.preferredStore.usecase

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.session.SessionDataManager
import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreLocalRepositoryImpl
import com.pelvarel.mobileapp.core.data.preferredStore.repository.PreferredStoreRemoteRepositoryImpl
import com.pelvarel.mobileapp.core.data.preferredStore.service.PreferredStoreApi
import com.pelvarel.mobileapp.core.data.storelocator.model.SetStoreRequest
import com.pelvarel.mobileapp.core.database.entity.Store
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class SetPreferredStoreUseCase @Inject constructor(
    private val preferredStoreRemoteRepository: PreferredStoreRemoteRepositoryImpl,
    private val preferredStoreLocalRepository: PreferredStoreLocalRepositoryImpl,
    private val sessionDataManager: SessionDataManager,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : DefaultUseCase<Unit, Store>() {

    /**
     * An empty flow is returned at once, so collectors complete before the save runs and see
     * neither success nor failure.
     */
    override fun run(params: Store): Flow<Unit> {
        // Fire-and-forget: the store is sent to the server only for logged-in users, then saved locally.
        CoroutineScope(ioDispatcher).launch {
            // Login state is read from the session inside the coroutine rather than from params.
            try {
                if (sessionDataManager.isLoggedIn()) {
                    preferredStoreRemoteRepository.restApi.create(PreferredStoreApi::class.java)
                        .setPreferredStore(SetStoreRequest(params.storeId))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The remote update failed; the local copy is still written below.
            }
            // The local copy is written for guests and logged-in users alike, after any remote
            // call returns or fails.
            preferredStoreLocalRepository.setPreferredStore(params)
        }
        return emptyFlow()
    }
}
