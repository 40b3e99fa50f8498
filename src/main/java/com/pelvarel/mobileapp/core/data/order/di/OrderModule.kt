/*
 * Hilt module in the singleton component. It builds the PlaceOrderApi and CompletePaymentApi
 * services from RestApi and injects them, with the IO dispatcher, the bag DAO and the site id,
 * into OrderRepositoryImpl, which is bound as OrderRepository.
 */
package com.pelvarel.mobileapp.core.data.order.di

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.di.SiteId
import com.pelvarel.mobileapp.core.data.order.repository.OrderRepository
import com.pelvarel.mobileapp.core.data.order.repository.OrderRepositoryImpl
import com.pelvarel.mobileapp.core.data.order.service.CompletePaymentApi
import com.pelvarel.mobileapp.core.data.order.service.PlaceOrderApi
import com.pelvarel.mobileapp.core.database.dao.UpdateBagDao
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
class OrderModule {

    /**
     * None of these provider methods is scoped, so each injection gets a newly created instance.
     */
    @Provides
    fun providePlaceOrderApi(restApi: RestApi): PlaceOrderApi = restApi.create(PlaceOrderApi::class.java)

    @Provides
    fun provideCompletePaymentApi(restApi: RestApi): CompletePaymentApi = restApi.create(CompletePaymentApi::class.java)

    /**
     * The arguments are passed by position, so their order must match the OrderRepositoryImpl
     * constructor.
     */
    @Provides
    fun provideOrderRepository(
        @DispatcherModule.IoDispatcher ioDispatcher: CoroutineDispatcher,
        placeOrderApi: PlaceOrderApi,
        updateBagDao: UpdateBagDao,
        completePaymentApi: CompletePaymentApi,
        @SiteId siteId: String,
    ): OrderRepository = OrderRepositoryImpl(ioDispatcher, placeOrderApi, updateBagDao, completePaymentApi, siteId)
}
