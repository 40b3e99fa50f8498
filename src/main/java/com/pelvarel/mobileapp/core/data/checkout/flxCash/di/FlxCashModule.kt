/*
 * Registers with Hilt, in the app-wide singleton component, how to build a FlxCashRepository from
 * the IO dispatcher, the shared RestApi and the @SiteId string. The provider has no scope
 * annotation, so Dagger may build a new repository for each injection.
 */
package com.pelvarel.mobileapp.core.data.checkout.flxCash.di

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.di.SiteId
import com.pelvarel.mobileapp.core.data.checkout.flxCash.repository.FlxCashRepository
import com.pelvarel.mobileapp.core.data.checkout.flxCash.repository.FlxCashRepositoryImpl
import com.pelvarel.mobileapp.core.network.RestApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object FlxCashModule {

    @Provides
    fun provideFlxCashRepository(
        @DispatcherModule.IoDispatcher dispatcher: CoroutineDispatcher,
        restApi: RestApi,
        @SiteId siteId: String,
    ): FlxCashRepository {
        // Arguments follow constructor order. The implementation's siteId parameter has no
        // qualifier, so the @SiteId value is chosen here.
        return FlxCashRepositoryImpl(
            dispatcher,
            restApi,
            siteId,
        )
    }

}
