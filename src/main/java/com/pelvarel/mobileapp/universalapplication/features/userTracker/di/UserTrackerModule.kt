package com.pelvarel.mobileapp.universalapplication.features.userTracker.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent but declares no bindings, so it provides nothing.
 */
@Module
@InstallIn(SingletonComponent::class)
object UserTrackerModule {
}
