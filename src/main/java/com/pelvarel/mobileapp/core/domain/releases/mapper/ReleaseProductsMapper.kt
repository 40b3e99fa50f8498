/*
 * Converts release calendar items into LaunchedProducts domain models. The reservation's numeric
 * status code is turned into a ReleaseEntries state by getReleaseEntries, and the launch date
 * string is parsed to epoch millis. Small helpers wrap a brand string in BrandNames and copy a
 * Size.
 */
package com.pelvarel.mobileapp.core.domain.releases.mapper

import com.pelvarel.mobileapp.core.common.parseToEpochMillis
import com.pelvarel.mobileapp.core.data.releases.model.ReleaseCalendarProductsItem
import com.pelvarel.mobileapp.core.data.releases.model.Size
import com.pelvarel.mobileapp.core.domain.releases.model.BrandNames
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries

/**
 * The price is the formattedValue of the reservation's first formatted price, or empty when that
 * list is empty or missing. The product field repeats name.
 */
fun ReleaseCalendarProductsItem.toLaunchedProducts(): LaunchedProducts {
    // Null text fields become empty strings. launchDayOrder,
    // skuLaunchDateCST, reservation, reservationId and releaseCode stay nullable. A null
    // skuLaunchDate gives a launch time of 0, and a missing reservation or status code gives
    // ReleaseEntries.None.
    return LaunchedProducts(
        brandName = brandName.orEmpty(),
        name = name.orEmpty(),
        gender = gender.orEmpty(),
        productImage = image.orEmpty(),
        productId = id.orEmpty(),
        price = reservation?.pricesFormatted?.firstOrNull()?.formattedValue.orEmpty(),
        skuLaunchDate = skuLaunchDate.orEmpty(),
        brandImage = brandImage.orEmpty(),
        skuPDPLaunchDate = skuPDPLaunchDate.orEmpty(),
        launchDayOrder = launchDayOrder,
        skuLaunchDateCST = skuLaunchDateCST,
        product = name.orEmpty(),
        style = style.orEmpty(),
        reservation = reservation,
        skuLaunchDateTimestamp = skuLaunchDate?.let { parseToEpochMillis(1, it) } ?: 0,
        releaseStatus = reservation?.statusCode?.getReleaseEntries() ?: ReleaseEntries.None,
        reservationId = reservation?.reservationId,
        releaseCode = reservation?.statusCode,
        heatLevel = heatLevel.orEmpty()

    )
}

/**
 * Codes 0 to 15 map to states in the order listed, and -2 maps to NoReservations. Null, -1, 16 or
 * any other value falls back to None; for example, 9 gives Confirmed.
 */
fun Int?.getReleaseEntries(): ReleaseEntries {
    return when (this) {
        0 -> ReleaseEntries.Closed
        1 -> ReleaseEntries.Open
        2 -> ReleaseEntries.Submitted
        3 -> ReleaseEntries.Lost
        4 -> ReleaseEntries.Cancelled
        5 -> ReleaseEntries.Waiting
        6 -> ReleaseEntries.Awarded
        7 -> ReleaseEntries.Expired
        8 -> ReleaseEntries.Declined
        9 -> ReleaseEntries.Confirmed
        10 -> ReleaseEntries.Purchased
        11 -> ReleaseEntries.Missed
        12 -> ReleaseEntries.SubmissionsLocked
        13 -> ReleaseEntries.OnlineEligible
        14 -> ReleaseEntries.OnlineWon
        15 -> ReleaseEntries.OnlineLost
        -2 -> ReleaseEntries.NoReservations
        else -> ReleaseEntries.None
    }
}

/**
 * Uses the string as the brand name as is, so an empty string gives an empty name.
 */
fun String.toBrandList(): BrandNames {
    return BrandNames(
        name = this,
    )
}

/**
 * Builds a separate Size instance holding the same five field values.
 */
fun Size.toSizeList(): Size {
    return Size(
        eu = eu,
        legacySizeCode = legacySizeCode,
        participating = participating,
        uk = uk,
        us = us
    )
}
