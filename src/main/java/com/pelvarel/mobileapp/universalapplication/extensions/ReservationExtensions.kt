package com.pelvarel.mobileapp.universalapplication.extensions

import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS

/**
 * Whether head starts apply to the reservation: its release lets an entry have any (its total
 * allowance is above 0). False without a reservation.
 */
fun EventReservationInfoWS?.shouldShowHeadStart(): Boolean = (this?.maxHeadStartsTotal ?: 0) > 0
