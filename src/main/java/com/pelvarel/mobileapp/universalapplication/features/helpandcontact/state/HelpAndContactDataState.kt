/*
 * Holds the help-and-contact screen state, which carries only a PelvaRelUrlsState that defaults to
 * a freshly constructed one.
 */
package com.pelvarel.mobileapp.universalapplication.features.helpandcontact.state

import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PelvaRelUrlsState

data class HelpAndContactDataState(
    val pelvarelUrlsState: PelvaRelUrlsState = PelvaRelUrlsState()
) : AppState
