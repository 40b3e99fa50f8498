package com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A release the member has a launch reservation result for (the
 * reserved_product_for_launch_reservation_result extra): the product, the reservation's status and
 * the launch date as the member's locale writes it.
 */
@Parcelize
data class LaunchReservationResultModel(
    val productId: String? = null,
    val name: String? = null,
    val image: String? = null,
    val reservationId: String? = null,
    val statusCode: Int? = null,
    val status: String? = null,
    val launchDate: String? = null
) : Parcelable
