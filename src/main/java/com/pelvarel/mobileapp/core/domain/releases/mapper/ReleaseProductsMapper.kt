package com.pelvarel.mobileapp.core.domain.releases.mapper

import com.pelvarel.mobileapp.core.common.parseToEpochMillis
import com.pelvarel.mobileapp.core.data.releases.model.ReleaseCalendarProductsItem
import com.pelvarel.mobileapp.core.data.releases.model.Size
import com.pelvarel.mobileapp.core.domain.releases.model.BrandNames
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries

fun ReleaseCalendarProductsItem.toLaunchedProducts(): LaunchedProducts {
    // Null text fields become empty strings, and isFavourite always starts false. launchDayOrder,
    // skuLaunchDateCST, reservation, reservationId and statusCode stay nullable. A null
    // skuLaunchDate gives a launch time of 0, and a missing reservation or status code gives
    // ReleaseEntries.None.
    return LaunchedProducts(
        brandName = brandName.orEmpty(),
        name = name.orEmpty(),
        gender = gender.orEmpty(),
        image = image.orEmpty(),
        id = id.orEmpty(),
        formattedPrice = reservation?.pricesFormatted?.firstOrNull()?.formattedValue.orEmpty(),
        isFavourite = false,
        skuLaunchDate = skuLaunchDate.orEmpty(),
        brandImage = brandImage.orEmpty(),
        skuPDPLaunchDate = skuPDPLaunchDate.orEmpty(),
        launchDayOrder = launchDayOrder,
        skuLaunchDateCST = skuLaunchDateCST,
        formattedName = name.orEmpty(),
        style = style.orEmpty(),
        reservation = reservation,
        skuLaunchTimeMillis = skuLaunchDate?.parseToEpochMillis() ?: 0,
        releaseEntries = reservation?.statusCode?.getReleaseEntries() ?: ReleaseEntries.None,
        reservationId = reservation?.reservationId,
        statusCode = reservation?.statusCode,
        heatLevelText = heatLevel.orEmpty()

    )
}

/**
 * Maps a reservation status code to an entry state. For example, 2 gives Submitted and -2 gives
 * NoReservations. Null and any unlisted code, such as 16 or -1, give None.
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
 * Wraps a single brand name in BrandNames.
 */
fun toBrandList(brandName: String): BrandNames {
    return BrandNames(
        brandName = brandName,
    )
}

/**
 * Builds a new Size with every field copied from the given one.
 */
fun toSizeList(size: Size): Size {
    return Size(
        eu = size.eu,
        legacySizeCode = size.legacySizeCode,
        participating = size.participating,
        uk = size.uk,
        us = size.us
    )
}
