/*
 * Loads the account once and stores its first name in the state, and on failure reports an error
 * event and leaves the state as it was.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackErrorEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun StoreModePdpViewModel.getUserInfo() {
    // Because catch ends the flow without emitting after an error, firstOrNull then returns null
    // and the let block is skipped.
    storeModePdpViewModelParams.accountUseCase.execute(None)
        .catch { exception ->
            trackErrorEvent(exception.toFailure(), "Store Mode: PDP", userEventParams)
        }.firstOrNull()?.let { account ->
            setState {
                copy(
                    nameFirst = account.firstName,
                )
            }
        }
}
