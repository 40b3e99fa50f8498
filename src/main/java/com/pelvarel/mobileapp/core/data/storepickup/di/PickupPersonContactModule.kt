/*
 * Tells Hilt how to build PickupPersonContactRepository for injection in the ViewModel component,
 * passing the IO-qualified dispatcher, RestApi and the SiteId-qualified string to
 * PickupPersonContactRepositoryImpl.
 */
package com.pelvarel.mobileapp.core.data.storepickup.di

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.di.SiteId
import com.pelvarel.mobileapp.core.data.storepickup.repository.PickupPersonContactRepository
import com.pelvarel.mobileapp.core.data.storepickup.repository.PickupPersonContactRepositoryImpl
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Anything added here is scoped to a ViewModel's lifetime.
 */
@Module
@InstallIn(ViewModelComponent::class)
class PickupPersonContactModule {

    /**
     * The method has no scope annotation, so Dagger calls it again for every injection request,
     * and two consumers in one ViewModel each get their own repository.
     */
    @Provides
    fun providePickupPersonContactRepository(
        @DispatcherModule.IoDispatcher dispatcher: CoroutineDispatcher,
        restApi: RestApi,
        @SiteId siteId: String,
    ): PickupPersonContactRepository = PickupPersonContactRepositoryImpl(dispatcher, restApi, siteId)
}
