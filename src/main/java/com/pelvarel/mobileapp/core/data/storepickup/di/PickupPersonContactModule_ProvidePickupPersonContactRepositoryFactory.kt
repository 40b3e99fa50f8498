/*
 * Exposes creation of PickupPersonContactRepository as a Dagger Factory. The working path is the
 * static newInstance, which takes the dispatcher, RestApi and site id already resolved and never
 * touches the module class.
 */
package com.pelvarel.mobileapp.core.data.storepickup.di

import com.pelvarel.mobileapp.core.data.storepickup.repository.PickupPersonContactRepository
import com.pelvarel.mobileapp.core.data.storepickup.repository.PickupPersonContactRepositoryImpl
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ScopeMetadata and QualifierMetadata carry no arguments here, so they list no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PickupPersonContactModule_ProvidePickupPersonContactRepositoryFactory : Factory<PickupPersonContactRepository> {
    // Always throws; instances are built through newInstance.
    override fun get(): PickupPersonContactRepository = throw NullPointerException()

    companion object {
        // Builds the concrete implementation directly.
        @JvmStatic
        fun newInstance(
            dispatcher: CoroutineDispatcher,
            restApi: RestApi,
            siteId: String,
        ): PickupPersonContactRepositoryImpl =
            PickupPersonContactRepositoryImpl(dispatcher, restApi, siteId)
    }
}
