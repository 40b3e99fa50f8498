/*
 * Builds a suspend state transform for checkout that passes false and null to withEligibleRewards
 * on any state given.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withEligibleRewards

internal fun goToCheckoutUpdate(): suspend (UpdatedBagState) -> UpdatedBagState =
    { state -> state.withEligibleRewards(false, null) }
