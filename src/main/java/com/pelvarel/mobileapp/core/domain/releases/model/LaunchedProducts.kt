/*
 * Holds one release product's display and status data as an immutable value that
 * kotlinx.serialization can encode, combining catalog fields, launch-date fields, an optional
 * reservation and a required release status.
 */
package com.pelvarel.mobileapp.core.domain.releases.model

import com.pelvarel.mobileapp.core.data.releases.model.Reservation
import kotlinx.serialization.Serializable

/**
 * When decoding, a property with a default may be absent. The eight without one (brandName,
 * product, gender, productImage, productId, price, name, releaseStatus) must be present or
 * decoding fails. Reservation and ReleaseEntries must themselves be serializable.
 */
@Serializable
data class LaunchedProducts (
    val brandName: String,
    val product: String,
    val gender: String,
    val productImage: String,
    val productId: String,
    val price: String,
    val isLaunched: Boolean = false,
    val skuLaunchDate: String? = null,
    val brandImage: String? = null,
    val skuPDPLaunchDate: String? = null,
    val launchDayOrder: Double? = null,
    val skuLaunchDateCST: String? = null,
    val name: String,
    val reservation: Reservation? = null,
    val style: String? = null,
    val isProductLaunched: Boolean = false,
    val isProductReserved: Boolean = false,
    val showSelectedWinnerBanner: Boolean = false,
    val showWinnerBanner: Boolean = false,
    val isNotificationOn: Boolean = false,
    val skuLaunchDateTimestamp: Long = 0L,
    val releaseStatus: ReleaseEntries,
    val reservationId: String? = null,
    val releaseCode: Int? = null,
    val heatLevel: String? = null,
    val isRelease: Boolean = false,
    val isReservation: Boolean = false,
    val isClosedUpcoming: Boolean = false,
    val isClosed: Boolean = false
)
