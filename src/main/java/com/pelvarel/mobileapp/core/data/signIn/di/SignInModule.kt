/*
 * Hilt module that wires sign-in together: it builds SignInUrlSwitcher and passes it, with the IO
 * dispatcher and RestApi, into SignInRepositoryImpl, and it builds
 * ConfirmYourAccountRepositoryImpl from the dispatcher and RestApi alone.
 */
package com.pelvarel.mobileapp.core.data.signIn.di

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.confirmyouraccount.repository.ConfirmYourAccountRepository
import com.pelvarel.mobileapp.core.data.confirmyouraccount.repository.ConfirmYourAccountRepositoryImpl
import com.pelvarel.mobileapp.core.data.signIn.SignInUrlSwitcher
import com.pelvarel.mobileapp.core.data.signIn.repository.SignInRepository
import com.pelvarel.mobileapp.core.data.signIn.repository.SignInRepositoryImpl
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Installed in the singleton component: sign-in and account-confirmation repositories.
 */
@Module
@InstallIn(SingletonComponent::class)
object SignInModule {

    @Provides
    fun provideSignInUrlSwitcher(): SignInUrlSwitcher = SignInUrlSwitcher()

    /**
     * None of these providers has a scope annotation, so every injection point gets a newly built
     * object even though the module is installed in the singleton component.
     */
    @Provides
    fun provideSignInRepository(
        @DispatcherModule.IoDispatcher ioDispatcher: CoroutineDispatcher,
        restApi: RestApi,
        signInUrlSwitcher: SignInUrlSwitcher,
    ): SignInRepository = SignInRepositoryImpl(ioDispatcher, restApi, signInUrlSwitcher)

    /**
     * Takes the same qualified IO dispatcher as the sign-in repository, so the qualifier has to
     * match the one DispatcherModule binds or Dagger cannot resolve the graph.
     */
    @Provides
    fun provideConfirmYourAccountRepository(
        @DispatcherModule.IoDispatcher ioDispatcher: CoroutineDispatcher,
        restApi: RestApi,
    ): ConfirmYourAccountRepository = ConfirmYourAccountRepositoryImpl(ioDispatcher, restApi)
}
