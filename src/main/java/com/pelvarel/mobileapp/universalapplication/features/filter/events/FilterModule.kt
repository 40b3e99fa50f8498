/*
 * Hilt module, installed in the singleton component, that builds FilterAnalytics from the injected
 * UserEventParams. The provider is unscoped, so each injection gets a new instance.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.events

import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object FilterModule {
    @Provides
    fun provideFilterAnalytics(userEventParams: UserEventParams): FilterAnalytics {
        return FilterAnalytics(userEventParams)
    }
}
