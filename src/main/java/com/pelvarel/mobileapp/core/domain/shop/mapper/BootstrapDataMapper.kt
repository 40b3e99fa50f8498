/*
 * Converts bootstrap response models into domain models through extension functions, one per
 * response type. Each nullable nested field is mapped with a safe call, so a null in the response
 * stays null in the domain object, and lists are mapped element by element in their original
 * order. toMiscellaneousData is the aggregate entry point: it calls every other converter here on
 * its matching list or object, and passes the miscellaneous field through unchanged.
 */
package com.pelvarel.mobileapp.core.domain.shop.mapper

import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.AccountResponse
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.AuthResponse
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.BagResponse
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.HomeResultsResponse
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.MiscellaneousResponse
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.OrderConfirmationResponse
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.PdpResponse
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.SearchResultsResponse
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.Account
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.Auth
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.Bag
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.HomeResults
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.MiscellaneousData
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.OrderConfirmation
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.Pdp
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.SearchResults

fun AccountResponse.toAccount(): Account {
    return Account(
        flxPerksBanner = this.flxPerksBanner?.toFlxPerksBanner()
    )
}

fun AuthResponse.toAuth(): Auth {
    return Auth(
        flxPerksBanner = this.flxPerksBanner?.toFlxPerksBanner()
    )
}

/**
 * Bag is built with positional arguments, so the carousel list must stay first and products second
 * to match the constructor; an empty carousel list maps to an empty list, not null.
 */
fun BagResponse.toBag(): Bag {
    return Bag(
        this.bannerCarousel?.map { it.toBannerCarousel() },
        this.products?.toProducts(),
    )
}

fun HomeResultsResponse.toHomeResults(): HomeResults {
    return HomeResults(
        this.products?.toProducts(),
    )
}

/**
 * Each list field is converted on its own, so a null list stays null while an empty list yields an
 * empty list; homeResults is a single object rather than a list, and miscellaneous is passed
 * through as-is.
 */
fun MiscellaneousResponse.toMiscellaneousData(): MiscellaneousData {
    return MiscellaneousData(
        this.accountResponse?.map { it.toAccount() },
        this.authResponse?.map { it.toAuth() },
        this.bag?.map { it.toBag() },
        this.orderConfirmation?.map { it.toOrderConfirmation() },
        this.pdp?.map { it.toPdp() },
        this.searchResults?.map { it.toSearchResults() },
        this.homeResults?.toHomeResults(),
        this.miscellaneous
    )
}

fun OrderConfirmationResponse.toOrderConfirmation(): OrderConfirmation {
    return OrderConfirmation(
        this.flxPerksBanner?.toFlxPerksBanner()
    )
}

fun PdpResponse.toPdp(): Pdp {
    return Pdp(
        this.bannerCarousel?.map { it.toBannerCarousel() },
        this.products?.toProducts()
    )
}

fun SearchResultsResponse.toSearchResults(): SearchResults {
    return SearchResults(
        this.products?.toProducts()
    )
}
