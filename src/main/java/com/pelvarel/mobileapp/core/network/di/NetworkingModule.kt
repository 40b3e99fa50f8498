/*
 * Binds RestClientFactory to RestClientFactoryImpl once per application. The factory receives the
 * application context and the same RefereeManager that the OkHttpClient builder consults.
 */
package com.pelvarel.mobileapp.core.network.di

import android.content.Context
import com.pelvarel.mobileapp.core.common.referee.RefereeManager
import com.pelvarel.mobileapp.core.network.RestClientFactory
import com.pelvarel.mobileapp.core.network.impl.RestClientFactoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object NetworkingModule {

    /**
     * Passing the application-scoped context keeps this singleton from referencing any activity.
     */
    @Provides
    @Singleton
    fun provideRestClientFactory(
        @ApplicationContext context: Context,
        refereeManager: RefereeManager
    ): RestClientFactory = RestClientFactoryImpl(context, refereeManager)

}
