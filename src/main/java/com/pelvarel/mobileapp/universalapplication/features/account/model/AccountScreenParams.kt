/*
 * Groups shop landing state, sign-in state, a navigation controller, a no-argument account-details
 * callback and a guest-item click listener into one data class, so they travel as a single value.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.model

import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.features.account.ui.GuestUserItemsClickListener
import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

data class AccountScreenParams(
    val mainState: ShopLandingContentState,
    val state: SignInState,
    val navController: NavController,
    val navigateAccountDetails: () -> Unit,
    val clickActionAroundGuestItems: GuestUserItemsClickListener
)
