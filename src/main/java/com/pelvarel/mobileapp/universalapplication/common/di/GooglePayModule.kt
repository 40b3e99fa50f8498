/*
 * Builds GooglePayManager for Hilt from the application context, the payment-methods use case, the
 * main and IO dispatchers, and the singleton BuildConfigValues.
 */
package com.pelvarel.mobileapp.universalapplication.common.di

import android.content.Context
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase
import com.pelvarel.mobileapp.universalapplication.GooglePayManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object GooglePayModule {
    @Provides
    fun provideGooglePayManager(
        @ApplicationContext context: Context,
        getPaymentMethodsInfoUseCase: GetPaymentMethodsInfoUseCase,
        @DispatcherModule.MainDispatcher mainDispatcher: CoroutineDispatcher,
        @DispatcherModule.IoDispatcher ioDispatcher: CoroutineDispatcher,
        buildConfigValues: BuildConfigValues,
    ): GooglePayManager {
        // Unscoped, so each injection creates a new manager. Arguments go by position, and the two
        // dispatchers share a type, so swapping them would still compile.
        return GooglePayManager(context, getPaymentMethodsInfoUseCase, mainDispatcher, ioDispatcher, buildConfigValues)
    }
}
