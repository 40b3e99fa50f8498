/*
 * Holds everything the product details screen reads in one immutable value: the loaded product,
 * the loading and error flags, the size and region selection, the preferred, nearest and pickup
 * stores, and the gift form's fields with one error flag per field. It also carries reservation
 * data, points, review statistics and promotions. Updates go through copy, as in the extension
 * functions, so each change yields a new instance. Because data class copy is shallow, the two
 * SnapshotStateList fields are the same list objects in every copy, and mutating one changes what
 * all copies see.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.state

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionResponse
import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreData
import com.pelvarel.mobileapp.core.data.pdp.mapper.ReleasePdpReservationMapper
import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.core.data.pdp.model.SizeChart
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel

/**
 * Only regionalPricingCountry has a default, so every caller building a state must pass all other
 * fields explicitly.
 */
data class ProductDetailsState(
    val productDetails: ProductDetails?,
    val isLoading: Boolean,
    val isError: Boolean,
    val isProductUnavailable: Boolean,
    val isNetworkError: Boolean,
    val failure: Failure?,
    val sizeItem: Size?,
    val isNavAddToBagSelected: Boolean,
    val selectedItemIndex: Int,
    val learnMoreData: LearnMoreData?,
    val preferredStore: Store?,
    val nearestStore: Store?,
    val isGpsEnabled: Boolean,
    val pickupStore: Store?,
    val amount: String?,
    val fromField: String?,
    val toField: String?,
    val email: String?,
    val message: String?,
    val isAmountError: Boolean,
    val isFromError: Boolean,
    val isToError: Boolean,
    val isEmailError: Boolean,
    val isMessageError: Boolean,
    val releasePdpReservationMapper: ReleasePdpReservationMapper?,
    val launchedProducts: SnapshotStateList<Boolean>?,
    val points: Int?,
    val reviewStatisticsModel: ReviewStatisticsModel?,
    val promotionResponseList: SnapshotStateList<PromotionResponse>,
    val isSizeAvailable: Boolean,
    val sizeChart: SizeChart?,
    val shouldShowVatMessaging: Boolean,
    val shouldShowClearpayMessaging: Boolean,
    val selectedRegionIndex: Int,
    val sku: String?,
    val regionalPricingCountry: String? = null,
) : AppState {
    /**
     * Replaces the generated toString, and some labels differ from the property names:
     * isProductUnAvailable, from and to.
     */
    override fun toString(): String {
        // releasePdpReservationMapper and launchedProducts are printed as the literal null, so
        // their contents never appear in logs.
        return "ProductDetailsState(productDetails=${productDetails}, isLoading=${isLoading}, isError=${isError}, isProductUnAvailable=${isProductUnavailable}, isNetworkError=${isNetworkError}, failure=${failure}, " +
            "sizeItem=${sizeItem}, isNavAddToBagSelected=${isNavAddToBagSelected}, selectedItemIndex=${-1}, learnMoreData=${learnMoreData}, preferredStore=${preferredStore}, nearestStore=${nearestStore}, isGpsEnabled=${isGpsEnabled}, " +
            "pickupStore=$pickupStore, amount=${amount}, from=${fromField}, " +
            "to=${toField}, " +
            "email=${email}, message=${message}, isAmountError=${isAmountError}, isFromError=${isFromError}, isToError=${isToError}, isEmailError=${isEmailError}," +
            " isMessageError=${isMessageError}, releasePdpReservationMapper=${null}," +
             " launchedProducts=${null}, points=${points}, reviewStatisticsModel=${reviewStatisticsModel}," +
            " promotionResponseList=${promotionResponseList}, isSizeAvailable=${isSizeAvailable}, sizeChart=${sizeChart}, shouldShowVatMessaging=${shouldShowVatMessaging}, shouldShowClearpayMessaging=${shouldShowClearpayMessaging}, selectedRegionIndex=${selectedRegionIndex}, sku=${sku}, regionalPricingCountry=${regionalPricingCountry}" +")"

    }
}
