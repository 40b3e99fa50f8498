package com.pelvarel.mobileapp.core.network.auth

import com.pelvarel.mobileapp.core.common.authstate.AuthStateApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the singleton component: the app's auth state comes from AuthApiImpl.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class AuthModule {

    @Binds
    abstract fun bindAuthStateApi(authApi: AuthApiImpl): AuthStateApi
}
