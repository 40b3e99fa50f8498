/*
 * Factory for ShopLandingDataRepository whose companion builds a ShopLandingDataRepositoryImpl
 * directly from a coroutine dispatcher and a RestApi.
 */
package com.pelvarel.mobileapp.core.data.shop.di

import com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepository
import com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepositoryImpl
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.CoroutineDispatcher

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ShopModule_ProvideCardDataRepositoryFactory : Factory<ShopLandingDataRepository> {
    override fun `get`(): ShopLandingDataRepository = throw NullPointerException()

    companion object {
        // JvmStatic lets Java callers reach this through the class without going through the
        // companion. Arguments go to the constructor in the order dispatcher, then restApi.
        @JvmStatic
        fun createRepositoryImpl(dispatcher: CoroutineDispatcher, restApi: RestApi):
            ShopLandingDataRepositoryImpl = ShopLandingDataRepositoryImpl(dispatcher, restApi)
    }
}
