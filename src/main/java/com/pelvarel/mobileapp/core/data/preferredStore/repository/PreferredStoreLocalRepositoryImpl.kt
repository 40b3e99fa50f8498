package com.pelvarel.mobileapp.core.data.preferredStore.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao
import com.pelvarel.mobileapp.core.database.entity.Store
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PreferredStoreLocalRepositoryImpl @Inject constructor(
    val preferredStoreDao: PreferredStoreDao,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * This returns at once, and the delete and insert run in order on the IO dispatcher.
     */
    fun setPreferredStore(preferredStore: Store) {
        CoroutineScope(ioDispatcher).launch {
            // The row with this id is removed before inserting, so the new store replaces an
            // existing entry instead of adding a second one.
            preferredStoreDao.removeStoreById(preferredStore.storeId)
            preferredStoreDao.insert(preferredStore)
        }
    }

    fun clearPreferredStore() {
        // This runs in the injected scope, so cancelling that scope can drop the clear.
        coroutineScope.launch(ioDispatcher) {
            preferredStoreDao.clear()
        }
    }
}
