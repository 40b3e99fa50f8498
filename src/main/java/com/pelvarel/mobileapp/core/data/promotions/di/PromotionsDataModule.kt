package com.pelvarel.mobileapp.core.data.promotions.di

import com.pelvarel.mobileapp.core.data.promotions.api.BadgingApi
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the badging service; it is installed in the app-wide singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
class PromotionsDataModule {

    @Provides
    fun provideBadgingApi(restApi: RestApi): BadgingApi = restApi.create(BadgingApi::class.java)
}
