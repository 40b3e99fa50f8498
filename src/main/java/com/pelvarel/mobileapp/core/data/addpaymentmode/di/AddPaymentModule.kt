/*
 * Tells Hilt how to build the add-payment repository as an app-wide binding. The provider asks
 * Hilt for the IO dispatcher, the REST client and the site id, and passes all three to the
 * repository implementation.
 */
package com.pelvarel.mobileapp.core.data.addpaymentmode.di

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.di.SiteId
import com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepository
import com.pelvarel.mobileapp.core.data.addpaymentmode.repository.AddPaymentRepositoryImpl
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hilt module for the add-payment-mode feature: its repository, built with the site id.
 */
@Module
@InstallIn(SingletonComponent::class)
class AddPaymentModule {

    /**
     * The site id comes in through the SiteId qualifier here, because the implementation's
     * constructor parameter has no qualifier of its own. Any class that injects
     * AddPaymentRepository receives the result of this method.
     */
    @Provides
    fun provideAddPaymentModeRepository(
        @DispatcherModule.IoDispatcher dispatcher: CoroutineDispatcher,
        restApi: RestApi,
        @SiteId siteId: String,
    ): AddPaymentRepository = AddPaymentRepositoryImpl(dispatcher, restApi, siteId)
}
