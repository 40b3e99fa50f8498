/*
 * Supplies the payments repository to Hilt's application-wide component. It constructs the
 * implementation from the IO dispatcher, the REST client and the SiteId-qualified string, passed
 * by position in that order.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.di.SiteId
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.PaymentsRepository
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.PaymentsRepositoryImpl
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object PaymentsModule {

    /**
     * The qualifier annotations choose which CoroutineDispatcher and which String binding Dagger
     * injects. With no scope annotation, a new repository is built on each request.
     */
    @Provides
    fun providePaymentsRepository(
        @DispatcherModule.IoDispatcher dispatcher: CoroutineDispatcher,
        restApi: RestApi,
        @SiteId siteId: String
    ): PaymentsRepository = PaymentsRepositoryImpl(
        dispatcher,
        restApi,
        siteId
    )

}
