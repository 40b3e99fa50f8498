/*
 * Runs a reward redemption in the view model's scope. The repository's redeem flow gets start,
 * error and completion callbacks, and each response it emits goes to onRedeemResponse with the
 * view model passed in.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun FlxCashRewardsViewModel.onFlxRewardRedeem(
    rewardId: String,
) = viewModelScope.launch {
    val scope: CoroutineScope = this
    // The flow is cold, so nothing runs until the collect below.
    val redeemFlow = accountRepository.onFlxRewardRedeem(rewardId)
        .onStart { onRedeemStart(this@onFlxRewardRedeem) }
        .catch { onRedeemError(it, this@onFlxRewardRedeem) }
        .onCompletion { onRedeemCompleted(this@onFlxRewardRedeem) }
    // Collection runs in its own child coroutine of this scope
    scope.launch {
        redeemFlow.collect {
            // catch only covers upstream failures, so an exception thrown here is not routed to
            // onRedeemError.
            onRedeemResponse(it, this@onFlxRewardRedeem)
        }
    }
}
