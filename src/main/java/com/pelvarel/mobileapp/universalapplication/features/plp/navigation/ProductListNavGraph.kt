/*
 * Navigates by passing the serializable argument object itself as the route.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.navigation

import androidx.navigation.NavController

fun NavController.navigateToProductDetails(args: ProductDetailsArg) {
    navigate(args)
}
