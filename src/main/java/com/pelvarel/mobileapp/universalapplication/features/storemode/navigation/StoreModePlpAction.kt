/*
 * A () -> Unit callback whose behaviour depends on which constructor built it. Built with a PLP
 * route, it leaves the product list; built with a PLP view model, it opens the filter screen. Each
 * constructor sets one of the route and the view model and leaves the other null, and invoke
 * checks the route first.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations

internal class StoreModePlpAction : () -> Unit {

    private val viewModel: StoreModePlpViewModel?
    private val controller: NavController
    private val storeModePlpRoute: StoreModeDestinations.StoreModePlpRoute?

    constructor(
        route: StoreModeDestinations.StoreModePlpRoute,
        controller: NavController
    ) {
        this.storeModePlpRoute = route
        this.controller = controller
        this.viewModel = null
    }

    constructor(
        controller: NavController,
        viewModel: StoreModePlpViewModel,
    ) {
        this.viewModel = viewModel
        this.controller = controller
        this.storeModePlpRoute = null
    }

    override fun invoke() {
        storeModePlpRoute?.let {
            // Coming from size selection, it goes to the store mode destination after popping
            // every entry above the graph root, and launchSingleTop avoids a second copy on top.
            // Otherwise it pops a single entry.
            if (storeModePlpRoute.isFromSizeSelection) {
                controller.navigate(
                    route = NavDestinations.STOREMODE,
                    navOptions = navOptions {
                        // Clear the back stack
                        popUpTo(controller.graph.id) {
                            inclusive = false
                        }
                        launchSingleTop = true
                    })
            } else {
                controller.popBackStack()
            }
        } ?: viewModel?.let {
            // Written to the current PLP entry before navigating, so the hash code sits under this
            // key on the entry just below the filter screen.
            controller.currentBackStackEntry?.savedStateHandle?.set(
                "STORE_MODE_PLP_VIEW_MODEL_ID",
                viewModel.hashCode()
            )
            controller.navigate(
                route = StoreModeDestinations.StoreModeFilterRoute
            )
        }
    }
}
