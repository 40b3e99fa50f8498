/*
 * Builds a LogoutApi from RestApi and posts to a fixed relative path, moving that flow onto the
 * injected IO dispatcher; clearBag calls UpdateBagDao directly, with no dispatcher change. The
 * logoutUrlProvider constructor parameter is neither stored nor read.
 */
package com.pelvarel.mobileapp.core.data.logout.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.logout.LogoutUrlProvider
import com.pelvarel.mobileapp.core.data.logout.model.LogoutResponseData
import com.pelvarel.mobileapp.core.data.logout.service.LogoutApi
import com.pelvarel.mobileapp.core.database.dao.UpdateBagDao
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class LogoutRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
    private val updateBagDao: UpdateBagDao,
    logoutUrlProvider: LogoutUrlProvider
) : LogoutRepository {
    /**
     * flowOn shifts the upstream work, including the request, onto ioDispatcher, while the
     * collector keeps its own context.
     */
    override fun logout(): Flow<LogoutResponseData> {
        return restApi.create(LogoutApi::class.java).logout("zgw/logout")
            .flowOn(ioDispatcher)
    }

    /**
     * No dispatcher switch here, so the clear runs on whatever thread calls this method.
     */
    override fun clearBag() {
        updateBagDao.clear()
    }
}
