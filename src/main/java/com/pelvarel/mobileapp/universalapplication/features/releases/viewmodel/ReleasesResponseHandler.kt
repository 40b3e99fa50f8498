/*
 * Turns one ReleasesResponse into sorted distinct brands, mapped products and flattened sizes,
 * then hands them to ReleasesStateReducer inside a single setState update.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.core.data.releases.model.ReleasesResponse
import com.pelvarel.mobileapp.core.domain.releases.mapper.toBrandList
import com.pelvarel.mobileapp.core.domain.releases.mapper.toLaunchedProducts
import com.pelvarel.mobileapp.core.domain.releases.mapper.toSizeList

/**
 * Handles the processing of the ReleasesResponse.
 */
internal class ReleasesResponseHandler(private val viewModel: ReleasesViewModel) {
    fun handle(response: ReleasesResponse) {
        // Map brand names and products
        val brands =
            response.releaseCalendarProducts?.mapNotNull { it.brandName?.toBrandList() }?.distinct()
                ?.sortedWith(BrandNameComparator())

        // A missing product list becomes an empty list, while brands above stays null in that
        // case.
        val products = response.releaseCalendarProducts?.map { it.toLaunchedProducts()
        } ?: listOf()
        // Gathers every size from every product's reservation into one list; products without a
        // reservation or sizes add nothing.
        val sizeList = response.releaseCalendarProducts?.flatMap { it.reservation?.sizes?.map { it.toSizeList() } ?: listOf() } ?: listOf()
        // Use ReleasesStateReducer to compute the new state
        val reducer = ReleasesStateReducer(response, products, brands, sizeList)
        viewModel.setState { reducer.reduce(this) }
    }
}
