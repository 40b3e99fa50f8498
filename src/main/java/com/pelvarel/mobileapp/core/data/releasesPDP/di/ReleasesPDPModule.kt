/*
 * Declares an empty Hilt module installed in the application-wide singleton component.
 */
package com.pelvarel.mobileapp.core.data.releasesPDP.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ReleasesPDPModule
