/*
 * Marks a shop landing state as failed by applying withFailure with UnknownFailure, which the
 * release collector does when no reservation matches.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.withFailure

class ReservationNotFoundUpdate {
        operator fun invoke(state: ShopLandingContentState) = state.withFailure(
            Failure.UnknownFailure
        )
    }
