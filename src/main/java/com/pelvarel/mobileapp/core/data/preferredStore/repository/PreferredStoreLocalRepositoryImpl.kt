/*
 * Writes the preferred store to the local database, queuing each write behind the previous one so
 * changes apply in the order they were requested.
 */
package com.pelvarel.mobileapp.core.data.preferredStore.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao
import com.pelvarel.mobileapp.core.database.entity.Store
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PreferredStoreLocalRepositoryImpl @Inject constructor(
    val preferredStoreDao: PreferredStoreDao,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Holding the companion lock while reading and replacing lastJob stops two concurrent calls
     * from both waiting on the same earlier job. Each write deletes any row with this storeId
     * before inserting.
     */
    fun setPreferredStore(preferredStore: Store) = synchronized(Companion) {
        val previous = lastJob
        lastJob = CoroutineScope(ioDispatcher).launch {
            previous?.join()
            preferredStoreDao.removeStoreById(preferredStore.storeId)
            preferredStoreDao.insert(preferredStore)
        }
    }

    fun clearPreferredStore() = synchronized(Companion) {
        val previous = lastJob
        // This job runs in the injected scope, unlike setPreferredStore, but it still waits for
        // the earlier write before clearing.
        lastJob = coroutineScope.launch(ioDispatcher) {
            previous?.join()
            preferredStoreDao.clear()
        }
    }

    private companion object {
        // Shared by every instance (the repository is not scoped), so each change waits for the
        // one before it.
        var lastJob: Job? = null
    }
}
