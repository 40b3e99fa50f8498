package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun BagViewModel.getLoyaltyFlxRewards(scope: CoroutineScope) {
    scope.launch {
        // An error ends the flow without emitting, so state stays unchanged.
        accountRepository.getFlxCashDiscountRewards()
            .onStart { }
            .catch { throwable -> throwable.toFailure() }
            .onCompletion { }
            .collect { response ->
                setState {
                    // True if any reward has positive points; null rewards or points count as
                    // none. It tells the bag's FLX cash block that rewards can be redeemed.
                    val isRedeemPointsZero =
                        response.reward?.any { reward -> (reward.numPoints?.toInt() ?: 0) > 0 } == true
                    copy(eligibleRewards = isRedeemPointsZero)
                }
            }
    }
}
