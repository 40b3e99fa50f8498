package com.pelvarel.mobileapp.core.common.auth.di

import com.pelvarel.mobileapp.core.common.auth.AuthApi
import com.pelvarel.mobileapp.core.common.auth.AuthApiImpl
import com.pelvarel.mobileapp.core.common.auth.service.AuthService
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.network.session.di.NetworkConstants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

/**
 * Installed in the app-wide singleton component: the login-URL service, reached through the
 * session client (it carries the session tokens the service needs).
 */
@Module
@InstallIn(SingletonComponent::class)
object AuthModule {

    @Provides
    fun provideAuthService(@Named(NetworkConstants.SESSION_RETROFIT) retrofit: Retrofit): AuthService =
        retrofit.create(AuthService::class.java)

    @Provides
    fun provideAuthApi(
        @DispatcherModule.IoDispatcher ioDispatcher: CoroutineDispatcher,
        authService: AuthService,
    ): AuthApi = AuthApiImpl(ioDispatcher, authService)
}
