package com.pelvarel.mobileapp.universalapplication.common.di

import com.pelvarel.mobileapp.universalapplication.features.myorders.state.MyOrdersState
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.state.OrderConfirmedState
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsState
import com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class StatesModule {
    // Each get() builds a fresh state with its starting values.
    @Provides
    fun provideMyOrdersState(): MyOrdersState = MyOrdersState(isLoading = false, isError = false, fullScreenFailure = null)

    @Provides
    fun providesOrderConfirmedState(): OrderConfirmedState = OrderConfirmedState()

    @Provides
    fun providesOrderDetailsState(): OrderDetailsState = OrderDetailsState()

    @Provides
    fun provideReleasesState(): ReleasesState = ReleasesState()

    @Provides
    fun provideAddExtraBoostsState(): AddXtraBoostsState = AddXtraBoostsState(
        isLoading = false,
        isError = false,
        failure = null,
        loyaltyInfoResponse = null,
        releaseReservationResponse = null,
        isMaximumBoosts = false,
        pointCounts = 0,
        submitReservationMapper = null,
        noPointAvailable = false,
    )
}
