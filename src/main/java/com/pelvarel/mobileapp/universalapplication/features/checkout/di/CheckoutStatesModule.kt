package com.pelvarel.mobileapp.universalapplication.features.checkout.di

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Starting states of the checkout screen and the address form, which EstimateDeliveryViewModel and
 * ShippingAddressViewModel take in their constructors. Each get() builds a fresh state from the
 * data classes' defaults.
 */
@Module
@InstallIn(SingletonComponent::class)
class CheckoutStatesModule {
    @Provides
    fun provideEstimateDeliveryState(): EstimateDeliveryState = EstimateDeliveryState()

    @Provides
    fun provideShippingAddressState(): ShippingAddressState = ShippingAddressState()
}
