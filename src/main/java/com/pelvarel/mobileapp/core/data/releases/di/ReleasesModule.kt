/*
 * Declares an empty Hilt module installed in the app-wide singleton component.
 */
package com.pelvarel.mobileapp.core.data.releases.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ReleasesModule
