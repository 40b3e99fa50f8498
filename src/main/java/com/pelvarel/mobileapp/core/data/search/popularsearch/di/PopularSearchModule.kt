package com.pelvarel.mobileapp.core.data.search.popularsearch.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so anything bound here lives for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
class PopularSearchModule {
}
