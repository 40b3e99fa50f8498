/*
 * Registers two routes to the order details screen in a navigation graph. One is a type-safe route
 * keyed by OrderDetailsArgs. The other is a string route that a deep link also matches. Both build
 * OrderDetailsScreen with the same shared NavHostController.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailsArgs
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.OrderDetailsScreen
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.DeepLinkRoute

internal fun NavGraphBuilder.addOrderDetailsNavGraph(
    navController: NavHostController,
) {
    // The typed destination rebuilds OrderDetailsArgs from the back stack entry with toRoute, so
    // callers navigate by passing the args object itself.
    composable<OrderDetailsArgs>(
        content = { backStackEntry ->
            OrderDetailsScreen(navController = navController, orderDetailsArgs = backStackEntry.toRoute<OrderDetailsArgs>())
        }
    )
    // The placeholder name must match the key read in content below. If the argument is absent,
    // the order number falls back to an empty string instead of failing.
    composable(
        route = "orderDetails/{order_details_args}",
        deepLinks = listOf(
            navDeepLink {
                // The deep link pattern must bind the order_details_args argument for the content
                // lambda to find it.
                uriPattern = DeepLinkRoute.ORDER_DETAILS.uriPattern()
            }
        ),
        // The deep link's path segment is the order number; no email comes with it.
        content = { backStackEntry ->
            OrderDetailsScreen(
                navController = navController,
                orderDetailsArgs = OrderDetailsArgs(
                    orderNumber = backStackEntry.arguments?.getString("order_details_args") ?: "",
                    userEmail = null,
                )
            )
        }
    )
}
