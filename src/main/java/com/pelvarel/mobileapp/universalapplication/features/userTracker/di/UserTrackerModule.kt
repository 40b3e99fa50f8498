/*
 * Supplies the app-wide visit tracker to Hilt by building TriggerUserVisitEvent from user event
 * parameters, DataStore access, the IO dispatcher and feature flags.
 */
package com.pelvarel.mobileapp.universalapplication.features.userTracker.di

import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.userTracker.helper.TriggerUserVisitEvent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Installed in SingletonComponent: one visit tracker for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
object UserTrackerModule {
    @Provides
    @Singleton
    fun provideUserTracker(
        userEventParams: UserEventParams,
        dataStoreUtility: DataStoreUtility,
        @DispatcherModule.IoDispatcher ioDispatcher: CoroutineDispatcher,
        featureFlagsManager: FeatureFlagsManager
    ): TriggerUserVisitEvent = TriggerUserVisitEvent(userEventParams, dataStoreUtility, ioDispatcher, featureFlagsManager)
}
