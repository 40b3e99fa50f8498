package com.pelvarel.mobileapp.core.common.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier

/**
 * Qualifiers specifying which coroutine dispatcher to inject.
 */
@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {
    /**
     * RUNTIME retention keeps these qualifiers visible to reflection; each one picks which
     * coroutine dispatcher an injection site receives.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class DefaultDispatcher

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class IoDispatcher

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class MainDispatcher
}
