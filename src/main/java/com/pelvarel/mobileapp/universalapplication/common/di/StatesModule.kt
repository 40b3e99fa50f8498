package com.pelvarel.mobileapp.universalapplication.common.di

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.myorders.state.MyOrdersState
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.state.OrderConfirmedState
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsState
import com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState
import com.pelvarel.mobileapp.universalapplication.features.payment.state.PaymentInfoState
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.SizeChartState
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState
import com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasePDPLoaders
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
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

    // The chart starts empty; both lists are the same immutable empty list.
    @Provides
    fun provideSizeChartState(): SizeChartState = SizeChartState(null, emptyList<Any>(), emptyList<Any>())

    // The sort label starts as "Most Helpful" and the offset at 0; the map is a new mutable
    // LinkedHashMap per call, so separate states do not share it.
    @Provides
    fun providePdpReviewRatingState(): PdpReviewRatingState = PdpReviewRatingState(
        reviewStatisticsModel = null,
        reviewRecentProductModel = null,
        reviewMostProductModel = null,
        reviewCriticalProductModel = null,
        snapShotSelected = null,
        sortReviewSelected = false,
        selectedSortAction = "Most Helpful",
        isPaginating = false,
        currentOffSet = 0,
        expandedStateMap = LinkedHashMap<String, Boolean>(),
    )

    // Nothing loaded yet: no product, no stores, empty gift card fields and no errors.
    @Provides
    fun provideProductDetailsState(): ProductDetailsState = ProductDetailsState(
        productDetails = null,
        isLoading = false,
        isError = false,
        isProductUnavailable = false,
        isNetworkError = false,
        failure = null,
        sizeItem = null,
        isNavAddToBagSelected = false,
        selectedItemIndex = 0,
        learnMoreData = null,
        preferredStore = null,
        nearestStore = null,
        isGpsEnabled = false,
        pickupStore = null,
        amount = null,
        fromField = null,
        toField = null,
        email = null,
        message = null,
        isAmountError = false,
        isFromError = false,
        isToError = false,
        isEmailError = false,
        isMessageError = false,
        releasePdpReservationMapper = null,
        launchedProducts = null,
        points = null,
        reviewStatisticsModel = null,
        promotionResponseList = SnapshotStateList(),
        isSizeAvailable = false,
        sizeChart = null,
        shouldShowVatMessaging = false,
        shouldShowClearpayMessaging = false,
        selectedRegionIndex = 0,
        sku = null,
    )

    @Provides
    fun provideReleasesState(): ReleasesState = ReleasesState()

    // Camera permission starts allowed and the page count at -1; nothing is scanned or loaded yet.
    @Provides
    fun provideStoreModeState(): StoreModeState = StoreModeState(
        isFetchingScannedProduct = false,
        failure = null,
        fullScreenFailure = null,
        isError = false,
        isNetworkError = false,
        apiError = null,
        isCameraPermissionAllowed = true,
        productData = null,
        productListUi = null,
        newArrivals = SnapshotStateList(),
        totalPageSize = -1,
        isBarcodeScanError = false,
        tryOnRequestProductList = null,
        reviewStatisticsModel = null,
        currentPage = 0,
    )

    // Loaders start with both flags false and the terms sheet hidden.
    @Provides
    fun provideReleasesPDPState(): ReleasesPDPState = ReleasesPDPState(
        loader = ReleasePDPLoaders(isLoading = false, showPageLoader = false),
        tncBottomSheetVisibility = false,
    )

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

    // The card details start as a fresh, empty CardDataDetails; nothing loading, no errors.
    @Provides
    fun provideEditPaymentState(): EditPaymentState = EditPaymentState(
        isLoading = false,
        isSuccess = false,
        isApiError = false,
        isNetworkError = false,
        updateSuccess = false,
        apiErrorMsg = null,
        cardNumberErrorMsg = null,
        cardExpiryDateErrorMsg = null,
        cardSecurityPinErrorMsg = null,
        cardDataDetails = CardDataDetails(),
    )

    @Provides
    fun providePaymentInfoState(): PaymentInfoState = PaymentInfoState()

    @Provides
    fun provideFlxCashState(): FlxCashState = FlxCashState()

    @Provides
    fun providePickupPersonContactState(): PickupPersonContactState = PickupPersonContactState()

    @Provides
    fun providesSavedShippingState(): SavedShippingAddressState = SavedShippingAddressState()

    @Provides
    fun providesAddressVerificationState(): AddressVerificationState = AddressVerificationState()
}
