/*
 * Provides the shipping-address repository to Hilt's singleton component. It constructs the
 * implementation from the IO dispatcher, the site identifier and the REST client.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.di

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.di.SiteId
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepository
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.ShippingAddressRepositoryImpl
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object ShippingAddressModule {

    @Provides
    fun provideShippingAddressRepository(
        @DispatcherModule.IoDispatcher dispatcher: CoroutineDispatcher,
        restApi: RestApi,
        @SiteId siteId: String
    ): ShippingAddressRepository {
        // This constructor takes the site identifier before the REST client, the reverse of the
        // other two checkout repositories, so any change here must follow its own parameter order.
        // Because the method is unscoped, it runs once per injection.
        return ShippingAddressRepositoryImpl(dispatcher, siteId, restApi)
    }
}
