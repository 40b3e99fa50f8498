/*
 * Navigates from checkout to the shop parent destination through the checkout navController. It
 * uses a navOptions builder block supplied by an AccountSemanticsLambda constructed with 12.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.navigation

import androidx.navigation.navOptions

import com.pelvarel.mobileapp.universalapplication.features.account.ui.AccountSemanticsLambda
import com.pelvarel.mobileapp.universalapplication.features.checkout.model.CheckoutParams
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.navigateToShopParent

fun navigateToShopParentFromCheckout(params: CheckoutParams) {
    navigateToShopParent(params.navController, navOptions(AccountSemanticsLambda(12)))
}
