package com.pelvarel.mobileapp.universalapplication.features.pdp.state

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreData
import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.core.data.pdp.model.SizeChart
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel

/**
 * Copies are shallow, so launchedProducts and promotionResponseList are the same SnapshotStateList
 * instances across copy() results; changing one changes them all.
 */
data class ProductDetailsState(
    override val productDetails: ProductDetails?,
    override val isLoading: Boolean,
    val isError: Boolean,
    val isProductUnavailable: Boolean,
    val isNetworkError: Boolean,
    override val failure: Failure?,
    override val sizeItem: Size?,
    override val isNavAddToBagSelected: Boolean,
    override val selectedItemIndex: Int,
    override val learnMoreData: LearnMoreData?,
    override val preferredStore: Store?,
    override val nearestStore: Store?,
    override val isGpsEnabled: Boolean,
    override val pickupStore: Store?,
    override val amount: String?,
    override val fromField: String?,
    override val toField: String?,
    override val email: String?,
    override val message: String?,
    override val isAmountError: Boolean,
    override val isFromError: Boolean,
    override val isToError: Boolean,
    override val isEmailError: Boolean,
    override val isMessageError: Boolean,
    override val releasePdpReservationMapper: ReleasePdpReservationModel?,
    override val launchedProducts: SnapshotStateList<Boolean>?,
    override val points: Int?,
    override val reviewStatisticsModel: ReviewStatisticsModel?,
    override val promotionResponseList: SnapshotStateList<PdpPromotionAction>,
    override val isSizeAvailable: Boolean,
    override val sizeChart: SizeChart?,
    override val shouldShowVatMessaging: Boolean,
    override val shouldShowClearpayMessaging: Boolean,
    override val selectedRegionIndex: Int,
    override val sku: String?,

) : AppState {
    // The output always shows selectedItemIndex as -1 and releasePdpReservationMapper and
    // launchedProducts as null, whatever they hold, so logs never carry their real values.
    override fun toString(): String {
        // Some labels differ from property names: isProductUnAvailable, from and to stand for
        // isProductUnavailable, fromField and toField.
        return "ProductDetailsState(productDetails=${productDetails}, isLoading=${isLoading}, isError=${isError}, isProductUnAvailable=${isProductUnavailable}, isNetworkError=${isNetworkError}, failure=${failure}, " +
            "sizeItem=${sizeItem}, isNavAddToBagSelected=${isNavAddToBagSelected}, selectedItemIndex=${-1}, learnMoreData=${learnMoreData}, preferredStore=${preferredStore}, nearestStore=${nearestStore}, isGpsEnabled=${isGpsEnabled}, " +
            "pickupStore=$pickupStore, amount=${amount}, from=${fromField}, " +
            "to=${toField}, " +
            "email=${email}, message=${message}, isAmountError=${isAmountError}, isFromError=${isFromError}, isToError=${isToError}, isEmailError=${isEmailError}," +
            " isMessageError=${isMessageError}, releasePdpReservationMapper=${null}," +
             " launchedProducts=${null}, points=${points}, reviewStatisticsModel=${reviewStatisticsModel}," +
            " promotionResponseList=${promotionResponseList}, isSizeAvailable=${isSizeAvailable}, sizeChart=${sizeChart}, shouldShowVatMessaging=${shouldShowVatMessaging}, shouldShowClearpayMessaging=${shouldShowClearpayMessaging}, selectedRegionIndex=${selectedRegionIndex}, sku=${sku}" +")"

    }
}
