/*
 * Maps one untyped argument to a navigation action on a single NavHostController, with the variant
 * number fixed at construction choosing the action. Each branch casts obj to the type it expects,
 * so a caller must pair a variant with the matching argument type or the cast throws. Some
 * branches act on the controller directly: setting a back-stack result, opening a web view, OTP,
 * order details or product details, or going up. Others configure a NavOptionsBuilder or
 * NavGraphBuilder handed in by the navigation library. StoreLocatorRouteLambda creates variant 0
 * as the store locator's result callback.
 */
package app.navigation2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.composable
import app.lambdas.SwitchingLambda
import app.navigation.NavScreenContent
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailsArgs
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.AppInfo
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.ButtonsOverview
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.ConfigPanel
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.CoreComponents
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.EnvironmentManager
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.Localization
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SecretScreenHome
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SessionManagement
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.StoreMode
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.Typography
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.ButtonStyleGuide
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.TypographyOverview
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.NavAndSemanticsAction
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpPhoneNumberScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.navigateToOtpPhoneNumber
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.BackHandlerArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.setResultAndPop
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.navigateUpSafely
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

/**
 * Navigation callbacks bound to a [NavHostController]; [variant] selects which callback runs.
 */
@JvmSuppressWildcards
class NavHostRoutesLambda(
    private val navController: NavHostController,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        // There is no range check. Any variant without its own branch falls through to the product
        // details navigation at the end.
        when (variant) {
            0 -> {
                // This is an unchecked cast. A null obj or an object of another type throws here,
                // before any result is set or any pop happens.
                val data = obj as BackHandlerArgs

                // A null key becomes an empty string, so setResultAndPop always receives a
                // non-null key. The result data and the shouldNavigate flag are passed through
                // unchanged.
                val modifiedKey = if (data.key == null) "" else data.key

                val outgoing = data.shouldNavigate

                // Storing the result and deciding whether to pop are both left to setResultAndPop.
                // This branch only unpacks the arguments.
                setResultAndPop(
                    navController,
                    modifiedKey,
                    data.returnArgsStringObjData,
                    outgoing
                )
            }

            // Variants 1, 9, 13 and 14 make the same call on the builder with the same id read
            // from navController, each with a callback that makes the pop inclusive.
            1 -> {
                val builder = obj as NavOptionsBuilder
                // The graph id is read when the options builder runs, so it reflects the graph set
                // on navController at the moment of that navigation, not at construction.
                builder.popUpTo(navController.graph.id, SwitchingLambda(3) as PopUpToBuilder.() -> Unit)
            }

            2 -> {
                // Registers each destination with its route given as the KClass of its type, an
                // empty type map (no custom NavType for arguments) and no deep links.
                val builder = obj as NavGraphBuilder

                // The content lambda builds a new NavScreenContent on each composition and invokes
                // it at once with the AnimatedContentScope receiver and the back stack entry.
                builder.composable(
                    route = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                        SecretScreenHome::class.java
                    ),
                    typeMap = mapOf(),
                    deepLinks = emptyList(),
                    content = { NavScreenContent(navController, 3)(this, it) }
                )

                // AppInfo gets 5 and ConfigPanel gets 4, so the numbers do not follow registration
                // order. Match them by route type, not by position, when editing.
                builder.composable(
                    route = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                        AppInfo::class.java
                    ),
                    typeMap = mapOf(),
                    deepLinks = emptyList(),
                    content = { NavScreenContent(navController, 5)(this, it) }
                )

                builder.composable(
                    route = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                        ConfigPanel::class.java
                    ),
                    typeMap = mapOf(),
                    deepLinks = emptyList(),
                    content = { NavScreenContent(navController, 4)(this, it) }
                )

                builder.composable(
                    route = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                        CoreComponents::class.java
                    ),
                    typeMap = mapOf(),
                    deepLinks = emptyList(),
                    content = { NavScreenContent(navController, 6)(this, it) }
                )

                // ButtonsOverview and Typography show their style guides and do not receive
                // navController. The other entries get their own NavScreenContent, built with a
                // distinct variant number.
                builder.composable(
                    route = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                        ButtonsOverview::class.java
                    ),
                    typeMap = mapOf(),
                    deepLinks = emptyList(),
                    content = { ButtonStyleGuide() }
                )

                builder.composable(
                    route = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                        Typography::class.java
                    ),
                    typeMap = mapOf(),
                    deepLinks = emptyList(),
                    content = { TypographyOverview() }
                )

                // EnvironmentManager, SessionManagement, StoreMode and Localization take the
                // numbers 7 to 10 in that order.
                builder.composable(
                    route = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                        EnvironmentManager::class.java
                    ),
                    typeMap = mapOf(),
                    deepLinks = emptyList(),
                    content = { NavScreenContent(navController, 7)(this, it) }
                )

                builder.composable(
                    route = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                        SessionManagement::class.java
                    ),
                    typeMap = mapOf(),
                    deepLinks = emptyList(),
                    content = { NavScreenContent(navController, 8)(this, it) }
                )

                builder.composable(
                    route = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                        StoreMode::class.java
                    ),
                    typeMap = mapOf(),
                    deepLinks = emptyList(),
                    content = { NavScreenContent(navController, 9)(this, it) }
                )

                builder.composable(
                    route = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                        Localization::class.java
                    ),
                    typeMap = mapOf(),
                    deepLinks = emptyList(),
                    content = { NavScreenContent(navController, 10)(this, it) }
                )
            }

            3 -> {
                // Throws if obj is not a Boolean, including when it is null.
                val flag = obj as Boolean
                // The flag is written to the entry below the one being left, the destination it
                // returns to (the bag reads it from its own entry).
                val entry = navController.previousBackStackEntry
                // Without a previous entry nothing is stored. Only the navigateUpSafely call below
                // still runs.
                if (entry != null) {
                    val saved = entry.savedStateHandle
                    if (saved != null) {
                        // The key string has to match the one the returning screen reads exactly.
                        // Any other spelling stores a value that nobody reads.
                        saved.set("rewardRedeemSuccess", flag)
                    }
                }
                // Runs even when there is no previous entry, in which case the flag is dropped.
                navController.navigateUpSafely()
            }

            4 -> {
                // Variants 4, 5, 6, 8 and 12 behave the same way. Each casts obj to
                // WebViewDataArgs and passes null as the second argument of navigateToWebView.
                navController.navigateToWebView(obj as WebViewDataArgs, null)
            }

            5 -> {
                navController.navigateToWebView(obj as WebViewDataArgs, null)
            }

            6 -> {
                navController.navigateToWebView(obj as WebViewDataArgs, null)
            }

            7 -> {
                // Throws if obj is not a String, including when it is null.
                val phone = obj as String

                // The other arguments keep their defaults. The phone string is passed on unchecked.
                val otpArgs = OtpPhoneNumberScreenNavArgs(phoneNumber = phone)

                navController.navigateToOtpPhoneNumber(otpArgs)
            }

            8 -> {
                navController.navigateToWebView(obj as WebViewDataArgs, null)
            }

            9 -> {
                val builder = obj as NavOptionsBuilder
                val currentSavedStateId = navController.graph.id
                builder.popUpTo(currentSavedStateId, SwitchingLambda(3) as PopUpToBuilder.() -> Unit)
            }

            10 -> {
                // Unlike variants 1, 9, 13 and 14, this one pops only back to the current screen,
                // not to the whole graph.
                val builder = obj as NavOptionsBuilder

                // With launchSingleTop set, the target is not stacked a second time when it is
                // already on top of the back stack.
                builder.launchSingleTop = true

                // When there is no current destination, or it has no route string, popUpTo is
                // skipped and the navigation only gets launchSingleTop.
                val currentDest = navController.currentDestination
                if (currentDest != null) {
                    val currentRoute = currentDest.route
                    if (currentRoute != null) {
                        // The route is read while the options are built, so it names the screen
                        // being left. The pop is keyed by that string, not by an id.
                        builder.popUpTo(
                            currentRoute,
                            NavAndSemanticsAction(20) as PopUpToBuilder.() -> Unit
                        )
                    }
                }
            }

            11 -> {
                val orderDetailsArgs = obj as OrderDetailsArgs
                // Navigates with the args object itself as a type-safe route. OrderDetailsArgs
                // must therefore be registered as a destination in the graph, or navigate throws.
                navController.navigate(orderDetailsArgs)
            }

            12 -> {
                navController.navigateToWebView(obj as WebViewDataArgs, null)
            }

            13 -> {
                val builder = obj as NavOptionsBuilder
                val currentSavedStateId = navController.graph.id

                builder.popUpTo(currentSavedStateId, SwitchingLambda(3) as PopUpToBuilder.() -> Unit)
            }

            14 -> {
                val builder = obj as NavOptionsBuilder
                val currentSavedStateId = navController.graph.id

                builder.popUpTo(currentSavedStateId, SwitchingLambda(3) as PopUpToBuilder.() -> Unit)
            }

            15 -> {
                val arg = obj as Boolean
                // Navigating up goes through New Relic's instrumented NavigationController.
                when {
                    // When arg is true, the stack is popped down to the ReleaseNavArgs
                    // destination, which is kept because inclusive is false. If no such entry
                    // exists, popBackStack returns false and nothing is popped.
                    arg -> {
                        navController.popBackStack(
                            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                                ReleaseNavArgs::class.java
                            ),
                            false
                        )
                    }

                    navController == null -> navController.navigateUp()
                    else -> NavigationController.navigateUp(navController)
                }
            }

            // Behaves the same as variant 15: either pop back to ReleaseNavArgs or go up through
            // the instrumented NavigationController.
            16 -> {
                val arg = obj as Boolean

                when {
                    arg -> navController.popBackStack(
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                            ReleaseNavArgs::class.java
                        ),
                        false
                    )

                    navController == null -> navController.navigateUp()
                    else -> NavigationController.navigateUp(navController)
                }
            }

            else -> {
                // Reached by every variant number without its own branch, for example 17 or -1. In
                // those cases obj must be a ProductDetailsArg.
                val args = obj as ProductDetailsArg
                navController.navigateToProductDetails(args)
            }
        }
    }
}
