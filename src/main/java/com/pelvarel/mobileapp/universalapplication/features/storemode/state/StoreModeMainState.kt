/*
 * Holds five store mode flags as an AppState; it is a data class of vals, so an update means a new
 * instance, for example through copy.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.state

import com.pelvarel.mobileapp.core.statemanager.state.AppState

data class StoreModeMainState(
        val showStoreModeExitPopup: Boolean,
        val isStoreModeNotificationClicked: Boolean,
        val isWelcomeScreenStoreModeViewed: Boolean,
        val isFirstTimeStoreModeViewed: Boolean,
        val isStoreModeIconEnabled: Boolean

) : AppState
