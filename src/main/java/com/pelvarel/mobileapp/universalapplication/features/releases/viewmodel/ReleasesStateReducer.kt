/*
 * Builds the next ReleasesState by comparing each product's dates with the session time and
 * sorting products into upcoming, reserved and released lists. The session time is parsed in UTC,
 * and product dates are parsed with a GMT offset pattern. The launch date decides between upcoming
 * and released, and the reservation status code separately decides the reserved list. The brand
 * list is narrowed to brands that have upcoming products.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.core.common.FLTimeZones
import com.pelvarel.mobileapp.core.common.TimeUtils
import com.pelvarel.mobileapp.core.data.releases.model.ReleasesResponse
import com.pelvarel.mobileapp.core.data.releases.model.Size
import com.pelvarel.mobileapp.core.domain.releases.model.BrandNames
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import java.time.Duration

/**
 * Reduces ReleasesState by processing the response, partitioning products into Raffles, Closed Raffles, and Launches,
 * and applying them to the current state.
 */
internal class ReleasesStateReducer(
    private val response: ReleasesResponse,
    private val products: List<LaunchedProducts>,
    private val brands: List<BrandNames>?,
    private val sizes: List<Size>,
) {
    fun reduce(state: ReleasesState): ReleasesState {
        val sessionData = TimeUtils.convertToZonedDateTime(
            state.sessionDate ?: "",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            FLTimeZones.UTC,
        )
        // Without a parsed session date nothing can be compared, so all three lists come back
        // empty.
        val (raffles, closedRaffles, launches) =
            if (sessionData != null) {
                val raffles = mutableListOf<LaunchedProducts>()
                val closedRaffles = mutableListOf<LaunchedProducts>()
                val launches = mutableListOf<LaunchedProducts>()
                products.forEach { product ->
                    val releaseDate =
                        TimeUtils.convertToZonedDateTime(product.skuLaunchDate ?: "", "MMM dd yyyy HH:mm:ss 'GMT'Z", FLTimeZones.GMT)
                    val onlineRevealDate =
                        TimeUtils.convertToZonedDateTime(
                            product.reservation?.event?.onlineRevealAt ?: "",
                            "MMM dd yyyy HH:mm:ss 'GMT'Z", FLTimeZones.GMT
                        )
                    // Both flags are set only for Closed or SubmissionsLocked products; every
                    // other status leaves them false.
                    val isClosedUpcoming: Boolean
                    val isClosed: Boolean
                    when (product.releaseStatus) {
                        ReleaseEntries.Closed, ReleaseEntries.SubmissionsLocked -> {
                            val submissionEndDate =
                                TimeUtils.convertToZonedDateTime(
                                    product.reservation?.event?.assignmentStartsAt ?: "", "MMM dd yyyy HH:mm:ss 'GMT'Z",
                                    FLTimeZones.GMT
                                )
                            // True only when the session falls strictly between assignmentStartsAt
                            // and onlineRevealAt; a missing date on either side gives false.
                            isClosedUpcoming = submissionEndDate != null && onlineRevealDate != null &&
                                sessionData.isAfter(submissionEndDate) && sessionData.isBefore(onlineRevealDate)
                            // Never true together with isClosedUpcoming, because that flag needs
                            // the session to be before the reveal.
                            isClosed = onlineRevealDate != null && sessionData.isAfter(onlineRevealDate)
                        }

                        else -> {
                            isClosedUpcoming = false
                            isClosed = false
                        }
                    }
                    // A product with no parsed launch date goes into neither upcoming nor
                    // released, but it can still reach the reserved list below.
                    if (releaseDate != null) {
                        // A session exactly at the launch time is not before it, so that product
                        // counts as released.
                        if (sessionData.isBefore(releaseDate)) {
                            raffles.add(product.copy(isRelease = false, isReservation = false, isClosedUpcoming = isClosedUpcoming, isClosed = isClosed))
                        } else {
                            launches.add(product.copy(isRelease = true, isReservation = false, isClosedUpcoming = isClosedUpcoming, isClosed = isClosed))
                        }
                    }
                    // Runs regardless of the launch date checks above, so one product can appear
                    // in both a launch list and the reserved list.
                    product.reservation?.statusCode?.let { statusCode ->
                        if (statusCode in 2..15) {
                            // Products with these status codes are left out once a day has passed since the online reveal
                            val sixIF15OR78Codes = statusCode in listOf(3, 15, 8, 7)
                            // Counts whole hours from reveal to session, truncated. For example, a
                            // reveal at 10:00 and a session at 11:30 the next day gives 25, and a
                            // session before the reveal gives a negative count.
                            val diffInHours =
                                if (onlineRevealDate != null) Duration.between(onlineRevealDate, sessionData).toHours() else 0L
                            // Skipping drops only the reserved copy, and any upcoming or released
                            // copy stays. Without a reveal date the difference is 0, so nothing is
                            // skipped.
                            if (sixIF15OR78Codes && diffInHours >= 24) return@forEach
                            closedRaffles.add(product.copy(isReservation = true, isClosedUpcoming = isClosedUpcoming, isClosed = isClosed))
                        }
                    }
                }
                if (raffles.isNotEmpty()) {
                    // Upcoming items run earliest launch first, and released items below run
                    // newest first.
                    raffles.sortWith(compareBy { it.skuLaunchDateTimestamp })
                }
                if (closedRaffles.isNotEmpty()) {
                    closedRaffles.sortWith(compareBy { bySecondRaffle -> bySecondRaffle.isReservation })
                }
                if (launches.isNotEmpty()) {
                    launches.sortWith(compareByDescending { it.skuLaunchDateTimestamp })
                }
                Triple(raffles, closedRaffles, launches)
            } else {
                Triple(mutableListOf<LaunchedProducts>(), mutableListOf<LaunchedProducts>(), mutableListOf<LaunchedProducts>())
            }
        // Keeps only brands that have at least one upcoming product, matched by exact name.
        val allTypes: List<BrandNames>? =
            brands?.filter { brandName ->
                raffles.any { it.brandName == brandName.name }
            }

        // Clears any previous error flag and message, and carries the session date over unchanged.
        return state.copy(
            releasesResponse = response,
            sessionDate = state.sessionDate,
            upcomingProducts = raffles,
            myReservedProducts = closedRaffles,
            releasedProducts = launches,
            brandsList = getCorrectBrands(allTypes),
            sizeList = sizes,
            isError = false,
            apiErrorMsg = null,
        )
    }

    private fun getCorrectBrands(allTypes: List<BrandNames>?): List<BrandNames> {
        // Null, empty and single-brand lists all yield an empty list; two or more brands are
        // returned as filtered.
        return if (allTypes.isNullOrEmpty()) {
            emptyList()
        } else if (allTypes.size <= 1) {
            emptyList()
        } else {
            allTypes
        }
    }
}
