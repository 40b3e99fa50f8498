package com.pelvarel.mobileapp.core.domain.releases.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no provider methods, so it adds no bindings to the graph.
 */
@Module
@InstallIn
internal class ReleasesUseCaseModule
