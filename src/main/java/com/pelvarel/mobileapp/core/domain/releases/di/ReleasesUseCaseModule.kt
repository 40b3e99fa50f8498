/*
 * An empty Hilt module in the singleton component, contributing no bindings.
 */
package com.pelvarel.mobileapp.core.domain.releases.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class ReleasesUseCaseModule
