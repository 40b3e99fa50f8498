package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.login.state.withOrdersLoading

/**
 * Reducer that updates the [SignInState] to stop loading orders.
 */
class UpdateLoginDetailsState : suspend (SignInState) -> SignInState {

    /**
     * Applies the reducer to the current [SignInState].
     *
     * @param state The current [SignInState].
     * @return A new [SignInState] with [isOrdersLoading] set to `false`.
     */
    override suspend fun invoke(state: SignInState): SignInState =
        state.withOrdersLoading(false)
}
