/*
 * Turns loading on through setState; nothing in this function turns it off.
 */
package com.pelvarel.mobileapp.universalapplication

internal fun MainViewModel.declineReleaseReservationStart(): Unit = setState { withLoading(true) }
