/*
 * Binds the estimate-delivery repository interface in Hilt's application-wide component. It builds
 * the implementation from the IO coroutine dispatcher, the shared REST client and the site
 * identifier string, all supplied by other bindings.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.di.SiteId
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.EstimateDeliveryRepository
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.EstimateDeliveryRepositoryImpl
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object EstimatedDeliveryModule {
    @Provides
    fun provideEstimateDeliveryRepository(
        @DispatcherModule.IoDispatcher dispatcher: CoroutineDispatcher,
        restApi: RestApi,
        @SiteId siteId: String
    ): EstimateDeliveryRepository {
        // There is no scope annotation, so Dagger calls this method again for every injection
        // request. Each consumer therefore gets its own repository instance rather than a shared
        // one.
        return EstimateDeliveryRepositoryImpl(dispatcher, restApi, siteId)
    }
}
