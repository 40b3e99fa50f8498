/*
 * Wraps a NavController as a no-argument function that navigates to the shop, passing null.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.ui

import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToShop

class NavigateToShopFunction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigateToShop(null)
    }
}
