/*
 * An empty Hilt module installed in the singleton component; it provides no bindings.
 */
package com.pelvarel.mobileapp.core.domain.fastly.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class FastlyConfigUseCaseModule {
}
