package com.pelvarel.mobileapp.universalapplication.features.bag.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.bag.model.RecentlyViewedProduct
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SaveForLaterUi
import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreData
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * Bag screen state. Only isItemSaved and isCartViewed have defaults, so every other field must be
 * given. failure and fullScreenFailure are separate fields, so an inline error and a full-screen
 * error can be set independently.
 */
data class UpdatedBagState(
    val isLoading: Boolean,
    val failure: Failure?,
    val fullScreenFailure: Failure?,
    val isError: Boolean,
    val isGPayError: Boolean,
    val rewardsAvailableInWallet: Boolean,
    val eligibleRewards: Boolean,
    val isNetworkError: Boolean,
    val goToCheckout: Boolean,
    val cartResponse: UpdateBagResponse?,
    val isViewingSavedForLater: Boolean,
    val isItemSaved: Boolean = false,
    val savedForLaterUi: SaveForLaterUi?,
    val learnMoreData: LearnMoreData?,
    val savedItemsCount: Int,
    val bagCount: Int,
    val isUserLoggedIn: Boolean,
    val isCartViewed: Boolean = false,
    val recentlyViewedProducts: List<RecentlyViewedProduct>,
    val preferredStore: Store?,
    val nearestStore: Store?,
    val pickupStore: Store?,
    val isMoveToBag: Boolean,
    val isIncreasedQuantityError: Boolean,
    val shouldShowVatMessaging: Boolean,
    val shouldShowClearpayMessaging: Boolean,
    val showBiometricAuthScreen: Boolean,
    val showSignInScreen: Boolean,
) : AppState
