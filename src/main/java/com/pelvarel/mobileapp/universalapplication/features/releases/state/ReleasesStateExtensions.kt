package com.pelvarel.mobileapp.universalapplication.features.releases.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.releases.model.Size

fun ReleasesState.withLoading(isLoading: Boolean) = copy(isLoading = isLoading)

fun ReleasesState.withFailure(shouldFail: Boolean, failure: Failure?) = copy(isError = shouldFail, failure = failure)

fun ReleasesState.withError(error: Throwable) = copy(isError = true, failure = error.toFailure())

fun ReleasesState.withAddressApiCalled(addressApiCalled: Boolean) = copy(addressApiCalled = addressApiCalled)

/**
 * The three slots follow the entry screen's sections: general release, store pickup, ship to me.
 * A slot left null keeps its current size.
 */
fun ReleasesState.updateSelectedSizes(
    selectedSize: Size? = null,
    selectedSizeSecond: Size? = null,
    selectedSizeThird: Size? = null,
) = copy(
    generalSizeSelected = selectedSize ?: generalSizeSelected,
    storePickUpSelectedSize = selectedSizeSecond ?: storePickUpSelectedSize,
    shipToMeSelectedSize = selectedSizeThird ?: shipToMeSelectedSize,
)
