package com.pelvarel.mobileapp.universalapplication.common.di

import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManagerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Installed in the activity component: the Adyen redirect component is created for the running
 * activity.
 */
@Module
@InstallIn(ActivityComponent::class)
class PaymentGatewayModule {

    @Provides
    fun provideRedirectComponent(adyenSdkManager: AdyenSdkManagerImpl): AdyenSdkManager = adyenSdkManager
}
