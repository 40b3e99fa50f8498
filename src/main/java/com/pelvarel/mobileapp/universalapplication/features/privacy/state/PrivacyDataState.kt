/*
 * An AppState holding one PelvaRelUrlsState, which defaults to a new instance, so
 * PrivacyDataState() can be built without arguments.
 */
package com.pelvarel.mobileapp.universalapplication.features.privacy.state

import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PelvaRelUrlsState

data class PrivacyDataState(
    val pelvarelUrlsState: PelvaRelUrlsState = PelvaRelUrlsState(),
) : AppState
