/*
 * Shows a success toast when a reward redemption reported true, then clears the redemption flag
 * from the current back stack entry.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import android.content.Context
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.universalapplication.AppResources

internal fun handleRewardRedeemResult(
    rewardRedeemState: State<Boolean?>?,
    navController: NavController,
    context: Context
) {
    rewardRedeemState?.value?.let {
        if (it) {
            context.showToast(getLocalizedString(AppResources.string.flx_cash_reward_redeem_success, context), 0)
        }
    }
    // The flag is cleared on every call, whether the state was null, false or true.
    navController.currentBackStackEntry?.savedStateHandle?.set("rewardRedeemSuccess", null)
}
