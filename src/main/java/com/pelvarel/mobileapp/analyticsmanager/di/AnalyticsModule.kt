package com.pelvarel.mobileapp.analyticsmanager.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Common analytics module
 */
@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule
