/*
 * Defines the immutable snapshot of the shop landing screen, implemented as an AppState data class
 * with a few copy helpers. Each change is a new copy with one or more fields replaced. The Compose
 * snapshot collections are passed by reference through every copy, so the same mutable list or map
 * instance is shared by all derived states.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.state

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.releases.model.ReleaseCalendarProductsItem
import com.pelvarel.mobileapp.core.domain.checkout.model.PaymentMethodInfo
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.core.domain.shop.model.Cta
import com.pelvarel.mobileapp.core.domain.shop.model.ShopData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryJsonData
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.MiscellaneousData
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.universalapplication.UserProximityState

/**
 * Every property except productListUi and isPaypalFlowStarted has no default, so each construction
 * must supply all of them. The data class copy is shallow, so trendingProducts, newArrivals,
 * subCategoryProductLists, recommendationProducts and selectedTabIndexes keep pointing at the same
 * snapshot instances across copies, and mutating one is seen by every state that holds it.
 */
data class ShopLandingContentState(
    val isInStore: UserProximityState,
    val isLoading: Boolean,
    val isAemLoading: Boolean?,
    val isError: Boolean,
    val isAEMError: Boolean,
    val isLoggedIn: Boolean,
    val userLoggedOut: Boolean,
    val isNetworkError: Boolean,
    val totalItems: Int,
    val failure: Failure?,
    val fullScreenFailure: Failure?,
    val showPaypalDialog: Boolean,
    val showFailureDialog: Boolean,
    val paypalSuccessPayment: Boolean,
    val confirmReleaseEntry: Boolean,
    val declineReleaseEntry: Boolean,
    val paymentsMethodsInfo: List<PaymentMethodInfo>,
    val releaseEntries: ReleaseEntries,
    val shopData: List<ShopData>?,
    val shopSubCategoryJsonData: List<ShopSubCategoryJsonData>?,
    val onShopMiscellaneousData: MiscellaneousData?,
    val trendingProducts: SnapshotStateList<AEMProductsUi>,
    val newArrivals: SnapshotStateList<AEMProductsUi>,
    val subCategoryProductLists: SnapshotStateList<SubcategoriesProductsListsAndId>,
    val recommendationProducts: SnapshotStateList<AEMProductsUi>,
    val category: String?,
    val keysList: List<String>?,
    val sectionsTitleMap: Map<String, String>,
    val sectionsDataMap: Map<String, ProductListUi>,
    val selectedTabIndexes: SnapshotStateMap<String, Int>,
    val recommendationsCta: Cta?,
    val recommendationsTitle: String?,
    val paypalEmail: String?,
    val paypalCancelled: Boolean,
    val releaseProduct: ReleaseCalendarProductsItem?,
    val isPrivacyPolicySheetVisible: Boolean,
    val googlePaySuccessPayment: Boolean,
    val googlePayEmail: String?,
    val enableBottomNavClick: Boolean,
    val paymentWasChosen: Boolean,
    val isSplashFinished: Boolean,
    val subCategory:Int?,
    val didNavigate: Boolean?,
    val updateBagResponse: UpdateBagResponse?,
    val deeplinkFlag: Boolean,
    val productListUi: ProductListUi? = null,
    val shouldShowBackgroundLocationDialog: Boolean,
    val isPaypalFlowStarted: Boolean = false,
) : AppState {

    // Changes only isLoggedIn; userLoggedOut is a separate flag and is left as it is.
    fun withLoggedIn(isLoggedIn: Boolean) = this.copy(isLoggedIn = isLoggedIn)

    // Sets isError and stores the failure together, so a true isError always comes with a failure
    // from this path; isLoading, fullScreenFailure and the dialog flags are left unchanged.
    fun withFailure(failure: Failure) =
        this.copy(isError = true, failure = failure)

    // Toggles only isLoading; isAemLoading tracks its own loading state and is not touched here.
    fun withLoading(isLoading: Boolean) = this.copy(isLoading = isLoading)
}
