/*
 * Shows the user's order history. On first composition it asks the view model to load orders,
 * passing along an optional response. It then renders whatever the view model's state holds. A top
 * bar with a back button sits above a body that shows exactly one view from that state, and a
 * full-screen failure takes priority over the loading, error, list and empty views. Tapping an
 * order navigates to its details and passes the current state along.
 */
package com.pelvarel.mobileapp.universalapplication.features.myorders.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.myorders.model.OrderHistoryResponse
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.ShowFullScreenError
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.myorders.state.MyOrdersState
import com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.navigateUpSafely

@Composable
fun MyOrdersScreen(
    navController: NavController,
    response: OrderHistoryResponse?,
    model: MyOrdersViewModel = hiltViewModel()
) {
    // Keyed on Unit, so the load runs once when the screen enters composition rather than on each
    // recomposition; a null response is passed on unchanged.
    LaunchedEffect(Unit) {
        model.getOrderHistory(response)
    }

    // Every branch below reads from this one state value, so the views shown always agree with
    // each other.
    val state: MyOrdersState = model.currentAppState()
    Column(Modifier, Arrangement.Top, Alignment.Start) {
        CentreAlignedTopBarComponent(
            getComposeLocalizedString(AppResources.string.my_orders),
            arrayListOf(),
            subtitle = null,
            showBack = true,
            onBackClick = {
                navController.navigateUpSafely()
            }
        )
        // While a full-screen failure is set, it replaces the whole body, so none of the loading,
        // error or list branches are reached.
        state.fullScreenFailure?.let { ShowFullScreenError(failure = it) } ?: run {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(FLTheme.palette.background, shape = RectangleShape),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Conditions are checked in order, so loading wins over error, and error wins over
                // any list already held; if orderHistory is null with neither flag set, the body
                // stays blank.
                when {
                    state.isLoading -> {
                        ProgressIndicator()
                    }
                    state.isError -> {
                        UIErrorHandler(null)
                    }
                    !state.orderHistory.isNullOrEmpty() -> {
                        MyOrdersHistory(state.orderHistory) { order ->
                            navController.navigateToOrderDetails(order, state)
                        }
                    }
                    // Reached only for a non-null, empty list, such as a history that loaded zero
                    // orders.
                    state.orderHistory?.isEmpty() == true -> {
                        EmptyOrders(navController)
                    }
                }
            }
        }
    }
}
