/*
 * Renders the store locator screen as the content of a NavHost destination, with the variant fixed
 * at construction choosing where the screen's arguments come from. Variant 0 decodes
 * StoreLocatorArgsData from the back stack entry and lets handleStoreReturnResult act on those
 * args. It then hands the screen a remembered NavHostRoutesLambda of variant 0 as its result
 * callback. Any other variant builds fixed select-mode arguments and passes no onResult.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorArgsData
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.handleStoreReturnResult
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.StoreLocatorScreen

/**
 * Screen content for the store locator destinations; [variant] 0 reads its arguments from the
 * back stack entry, any other value opens the locator in select mode.
 */
@JvmSuppressWildcards
class StoreLocatorRouteLambda(
    private val navController: NavHostController,
    private val permissionViewModel: PermissionAlertDialogViewModel,
    private val onNavigate: (Any) -> Unit,
    private val variant: Int
) : kotlin.jvm.functions.Function4<androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Called by the navigation library as the destination's composable content. The scope,
     * composer and changed parameters are not read in this body.
     */
    override fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                // The entry must belong to a destination registered with the StoreLocatorArgsData
                // route type for this decoding to produce its arguments.
                val route = navBackStackEntry.toRoute<StoreLocatorArgsData>()
                val incomingArgs = route.storeLocatorArgs

                // This runs on every recomposition, before the screen is emitted, with the same
                // args the screen receives.
                handleStoreReturnResult(navController, incomingArgs)

                // Keyed on navController, so the same callback object survives recompositions and
                // is rebuilt only when the controller instance changes.
                val onResult = remember(navController) {
                    NavHostRoutesLambda(
                        navController,
                        0
                    )
                }

                StoreLocatorScreen(
                    navHostController = navController,
                    storeLocatorArgs = incomingArgs,
                    permissionViewModel = permissionViewModel,
                    navigateToRoute = onNavigate,
                    onResult = onResult
                )
            }

            else -> {
                // Select mode with an empty list and every other field null or false. Because
                // onResult is not passed, StoreLocatorScreen falls back to its own default value
                // for that parameter.
                StoreLocatorScreen(
                    navHostController = navController,
                    storeLocatorArgs = StoreLocatorArgs(
                        action = StoreLocatorAction.SELECT,
                        emptyList(),
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null
                    ),
                    permissionViewModel = permissionViewModel,
                    navigateToRoute = onNavigate
                )
            }
        }
    }
}
