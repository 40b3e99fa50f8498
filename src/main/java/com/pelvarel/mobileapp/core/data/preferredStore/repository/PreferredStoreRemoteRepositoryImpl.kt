package com.pelvarel.mobileapp.core.data.preferredStore.repository

import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject

/**
 * Holds the injected RestApi; the preferred-store use cases create their API from it.
 */
class PreferredStoreRemoteRepositoryImpl @Inject constructor(
    val restApi: RestApi,
)
