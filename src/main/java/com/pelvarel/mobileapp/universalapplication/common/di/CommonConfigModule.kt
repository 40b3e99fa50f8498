package com.pelvarel.mobileapp.universalapplication.common.di

import android.content.Context
import com.pelvarel.mobileapp.core.common.di.PackageName
import com.pelvarel.mobileapp.core.common.remoteconfigs.FirebaseRemoteConfigUtil
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CommonConfigModule {
    /**
     * Singleton, so every injection shares one remote config util.
     */
    @Singleton
    @Provides
    fun provideFireBaseRemoteConfigUtil(@ApplicationContext context: Context): FirebaseRemoteConfigUtil =
        FirebaseRemoteConfigUtil(context)

    @Singleton
    @Provides
    fun provideLocationUtils(@ApplicationContext context: Context): LocationUtils =
        LocationUtils(context)

    /**
     * The qualifier separates this String binding from any other String in the graph. It is
     * unscoped and reads the package name per request.
     */
    @Provides
    @PackageName
    fun providePackageName(@ApplicationContext context: Context): String =
        context.packageName
}
