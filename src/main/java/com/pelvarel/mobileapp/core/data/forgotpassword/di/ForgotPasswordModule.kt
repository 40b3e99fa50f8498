/*
 * Hilt module installed in the singleton component that supplies ForgotPasswordRepository by
 * building ForgotPasswordRepositoryImpl from the IO-qualified coroutine dispatcher and the
 * injected RestApi.
 */
package com.pelvarel.mobileapp.core.data.forgotpassword.di

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.forgotpassword.repository.ForgotPasswordRepository
import com.pelvarel.mobileapp.core.data.forgotpassword.repository.ForgotPasswordRepositoryImpl
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
class ForgotPasswordModule {

    /**
     * With no scope annotation, each injection point gets a freshly constructed implementation
     * rather than a shared one.
     */
    @Provides
    fun provideForgotPasswordRepository(
        @DispatcherModule.IoDispatcher dispatcher: CoroutineDispatcher,
        restApi: RestApi,
    ): ForgotPasswordRepository = ForgotPasswordRepositoryImpl(dispatcher, restApi)
}
