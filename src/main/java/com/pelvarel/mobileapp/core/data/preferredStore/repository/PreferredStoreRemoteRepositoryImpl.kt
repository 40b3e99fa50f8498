package com.pelvarel.mobileapp.core.data.preferredStore.repository

import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject

/**
 * Holds the injected RestApi and exposes no members of its own.
 */
class PreferredStoreRemoteRepositoryImpl @Inject constructor(
    private val restApi: RestApi,
)
