/*
 * Binds the three standard kotlinx dispatchers as CoroutineDispatcher, so a class picks Default,
 * IO or Main by annotating its parameter with the matching nested qualifier.
 */
package com.pelvarel.mobileapp.core.common.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Qualifiers specifying which coroutine dispatcher to inject.
 */
@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {
    /**
     * RUNTIME retention keeps these qualifiers visible to reflection; outside this module they are
     * written as DispatcherModule.DefaultDispatcher and so on.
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

    /**
     * Left unscoped, since each call only returns the process-wide Dispatchers object.
     */
    @Provides
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @IoDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Resolving Dispatchers.Main requires a main-dispatcher implementation on the classpath, such
     * as the Android one; without it, use throws.
     */
    @Provides
    @MainDispatcher
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
