/*
 * Navigates to the my-orders destination when invoked as a no-argument function, using the held
 * NavController and SignInState. The state is read at call time, so the latest order history is
 * used.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.myorders.navigation.MyOrderNavArgs

class MyOrdersNavigationAction(
    @JvmField val navController: NavController,
    @JvmField val state: SignInState,
    @JvmField val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        // Every variant value takes the same path, so variant does not change the behaviour.
        when (variant) {
            0 -> {
                val orderHistoryResponseData = state.orderHistoryResponseData
                // Nothing happens until order history has loaded; navigation occurs only when
                // orderHistoryResponseData is non-null.
                if (orderHistoryResponseData != null) {
                    navController.navigate(MyOrderNavArgs(orderHistoryResponseData), null)
                }
            }
            else -> {
                val orderHistoryResponseData = state.orderHistoryResponseData
                if (orderHistoryResponseData != null) {
                    navController.navigate(MyOrderNavArgs(orderHistoryResponseData), null)
                }
            }
        }
    }
}
