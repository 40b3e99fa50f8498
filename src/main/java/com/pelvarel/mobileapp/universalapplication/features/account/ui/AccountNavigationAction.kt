/*
 * Zero-argument navigation callbacks, each holding a NavController and doing one navigation when
 * invoked: profile, shopping preferences, saved addresses, payment, or back up the stack. Wrapping
 * each navigation in a class lets it be passed where a plain () -> Unit handler is expected.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.navigation.NavController

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.MyAddressesArgument
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.navigation.navigateToMyAddressesScreen
import com.pelvarel.mobileapp.universalapplication.navigation.PaymentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.ProfileRoute
import com.pelvarel.mobileapp.universalapplication.navigation.ShoppingPrefRoute
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.navigateUpSafely

class AccountNavigationAction(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(ProfileRoute)
    }
}

class ShoppingPrefNavigationAction(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(ShoppingPrefRoute)
    }
}

class MyAddressesNavigationAction(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        // The argument records "account" as the screen the addresses screen was opened from. It is
        // built fresh on every invocation.
        val argument = MyAddressesArgument(screenName = "account")
        navController.navigateToMyAddressesScreen(argument)
    }
}

class PaymentNavigationAction(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(PaymentRoute)
    }
}

class NavigateUpSafelyAction(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        // Goes back through the navigateUpSafely extension from the deep-linking utils rather than
        // calling navigateUp directly.
        navController.navigateUpSafely()
    }
}
