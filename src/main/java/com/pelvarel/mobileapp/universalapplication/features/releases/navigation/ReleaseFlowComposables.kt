package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.login.NavigationAction
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.ReleasePaymentArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesEntryScreen
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPaymentUi

/**
 * Holds the composable body for the release entry or payment destination. addPaymentViewModel is
 * shared, so both screens see the same model instance.
 */
class ReleaseFlowComposables(
    val navController: NavHostController,
    val addPaymentViewModel: AddPaymentViewModel,
    // 0: release entry, otherwise: release payment
    val destination: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val controller = navController
        when (destination) {
            0 -> {
                // The route assumes this entry stores ReleaseEntryNavArgs. A mismatch throws.
                val entryArgs = entry.toRoute<ReleaseEntryNavArgs>().releaseEntryArgs
                // Remembered callbacks are rebuilt only when the controller changes. The back
                // action is ReleasesNavAction code 0, which is also used elsewhere with other
                // codes.
                val backAction = remember(controller) { ReleasesNavAction(controller, 0) }
                // Unlike the other callbacks, this one takes two arguments and carries no code.
                val chooseStoresAction = remember(controller) { ChooseStoresAction(controller) }
                val valueAction = remember(controller) { LaunchedProductsNavigation(controller, 0) }
                // The controller is passed both directly and inside the remembered callbacks. The
                // callbacks keep whichever controller they were built with until it changes.
                ReleasesEntryScreen(
                    ReleasesEntryScreenParams(
                        controller,
                        { backAction() },
                        chooseStoresAction,
                        { valueAction(it as LaunchedProducts) },
                        entryArgs.address,
                        entryArgs.cards,
                        entryArgs.releaseResponse,
                        entryArgs.launchedProducts,
                        entryArgs.args,
                        entryArgs.isEdit,
                        entryArgs.isAddressApiFailed,
                    ),
                    addPaymentViewModel = addPaymentViewModel,
                )
            }
            else -> {
                val isRelease = entry.toRoute<ReleasePaymentArgs>().isRelease
                // Here the callback is the login NavigationAction with code 7, not a releases
                // action. It is rebuilt under the same controller rule.
                val action = remember(controller) { NavigationAction(controller, 7) }
                // isRelease comes from the back stack args, and the remaining arguments come from
                // this object.
                ReleasesPaymentUi(isRelease, controller, action, addPaymentViewModel)
            }
        }
    }
}
