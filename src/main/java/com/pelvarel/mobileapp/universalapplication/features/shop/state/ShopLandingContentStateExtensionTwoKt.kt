package com.pelvarel.mobileapp.universalapplication.features.shop.state

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.releases.model.ReleaseCalendarProductsItem
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.releases.mapper.getReleaseEntries
import com.pelvarel.mobileapp.core.domain.shop.model.Cta

fun ShopLandingContentState.copyWithFlag(flag: Boolean): ShopLandingContentState = copy(isLoggedIn = flag)

fun ShopLandingContentState.withFailure(failure: Failure?): ShopLandingContentState = copy(failure = failure)

fun ShopLandingContentState.withProductsAndCta(
    list: List<AEMProductsUi>,
    cta: Cta?,
    s: String?,
): ShopLandingContentState {
    // Copies into a SnapshotStateList so Compose observes later edits to subCategoryProductLists.
    // The caller's list is not modified.
    val mutableList = SnapshotStateList<AEMProductsUi>()
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        mutableList.add(iterator.next())
    }
    return copy(recommendationProducts = mutableList, recommendationsCta = cta, recommendationsTitle = s)
}

fun ShopLandingContentState.withReleaseItem(item: ReleaseCalendarProductsItem?): ShopLandingContentState {
    // This is null when either the item or its reservation is null, and getReleaseEntries then
    // receives that null.
    val statusCode =
        if (item != null) {
            val reservation = item.reservation
            if (reservation != null) reservation.statusCode else null
        } else {
            null
        }
    // releaseProduct and releaseEntries are set in one copy, so the entry is derived from the
    // item being stored.
    return copy(releaseProduct = item, releaseEntries = statusCode.getReleaseEntries())
}

// Only the AEM content flag changes; isLoading is tracked separately and keeps its value.
fun ShopLandingContentState.withAemLoading(isAemLoading: Boolean): ShopLandingContentState =
    copy(isAemLoading = isAemLoading)

// Marks (true) or clears (false) the logged-out flag that the shop screen reacts to after a sign-out.
fun ShopLandingContentState.withFlags(userLoggedOut: Boolean): ShopLandingContentState =
    copy(userLoggedOut = userLoggedOut)

// A refresh ends the loading state; with clearCachedData the cached sub-category content is dropped
// so it is fetched again.
fun ShopLandingContentState.withRefreshing(clearCachedData: Boolean): ShopLandingContentState =
    copy(
        isLoading = false,
        shopSubCategoryJsonData = if (clearCachedData) null else shopSubCategoryJsonData,
    )

fun ShopLandingContentState.withGooglePayPayment(
    shouldProceed: Boolean,
    paymentId: String?,
): ShopLandingContentState = copy(googlePaySuccessPayment = shouldProceed, googlePayEmail = paymentId)

fun ShopLandingContentState.withPayPalInfo(
    isPayPalCardRegistered: Boolean,
    paymentMethodTitle: String?,
    cart: UpdateBagResponse?,
): ShopLandingContentState =
    copy(paypalSuccessPayment = isPayPalCardRegistered, paypalEmail = paymentMethodTitle, updateBagResponse = cart)
