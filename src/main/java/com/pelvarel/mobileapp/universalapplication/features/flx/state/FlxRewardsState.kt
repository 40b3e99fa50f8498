/*
 * Holds the FLX rewards wallets, the wallet picked for the bottom sheet, and the loading, error,
 * outage and network flags as one immutable AppState value.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.state

import com.pelvarel.mobileapp.core.data.rewardswallet.model.Wallet
import com.pelvarel.mobileapp.core.statemanager.state.AppState

data class FlxRewardsState(
    val rewardsList: List<Wallet>,
    val errorMessage: String?,
    val isLoading: Boolean,
    val isError: Boolean,
    val isFlxDown: Boolean,
    val isNetworkError: Boolean,
    val selectedWalletForBottomSheet: Wallet?,
) : AppState
