/*
 * Routes incoming deep link URIs to navigation destinations, with checks on the user's country and
 * sign-in state. handleDeepLink is the main entry: it checks the URI host against the user's
 * selected country and opens a mismatched link in Custom Tabs. Otherwise it calls
 * deeplinkNavigateNext and falls back to a web view screen when that returns false.
 * deeplinkNavigateNext and tryNavigateDeepLink follow the same path: preprocess the URI, match it
 * against every DeepLinkRoute entry, convert it to an internal link, then hand it to the
 * navigation graph. Storing and clearing a pending deep link is forwarded to the injected
 * DeepLinkManager.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.core.common.DeepLinkHostUtils
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.model.signin.isAccessTokenExpired
import com.pelvarel.mobileapp.core.common.remoteconfigs.getUserSelectedCountry
import com.pelvarel.mobileapp.core.common.session.SessionDataManager
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignInScreen
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToShop
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToWelcome
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.manager.DeepLinkManager
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessorChain
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.DeepLinkRoute
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.DeepLinkRoutePrerequisite
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.matchDeepLink
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.toInternalLink
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking

/**
 * Centralized router for deep link navigation.
 */
class DeepLinkRouter @Inject internal constructor(
    val deepLinkManager: DeepLinkManager,
    val sessionDataManager: SessionDataManager,
    private val preprocessor: DeepLinkPreprocessorChain,
    val dataStoreUtility: DataStoreUtility,
    @ApplicationContext private val context: Context
) : DeepLinkManager by deepLinkManager {

    /**
     * Must be set before any routing call. While it is null, every navigation call below is
     * skipped through safe calls, and methods that compare the result with true or with null
     * report false.
     */
    var navHostController: NavHostController? = null

    companion object {
        private const val TAG = "DeepLinkRouter"

        /**
         * Builds NavOptions with single-top launch that pops the back stack up to and including the current graph.
         * This ensures all deeplinking navigation follows consistent behavior.
         */
        private fun buildNavOptions(navController: NavController?): NavOptions {
            // Reading graph on a controller whose graph has not been set yet throws
            // IllegalStateException. The catch keeps single-top behaviour but drops the back stack
            // pop.
            return try {
                navOptions {
                    launchSingleTop = true
                    // Popping up to the graph id inclusively clears the whole back stack, so the
                    // deep link target becomes the only entry. When the controller is null, only
                    // single-top is applied.
                    navController?.graph?.id?.let { graphId ->
                        popUpTo(graphId) {
                            inclusive = true
                        }
                    }
                }
            } catch (e: IllegalStateException) {
                FlxLog.errorWithThrowable(TAG, throwable = e)
                navOptions {
                    launchSingleTop = true
                }
            }
        }
    }

    /**
     * Attempts to use hasDeepLink() for route matching before calling handleDeepLink().
     * This provides additional validation that the Uri can actually be navigated to.
     *
     * @param deeplinkUrl The deep link URL to check and navigate to
     * @return true if the deep link was navigated to or handled, false otherwise
     */
    fun tryNavigateDeepLink(deeplinkUrl: String): Boolean {
        val uri = deeplinkUrl.toUri()
        // The package name is passed so the preprocessor chain can rewrite the URI for this app.
        // Matching and conversion below use only the rewritten string, never the raw input.
        val preprocessedUri = preprocessor.process(uri, context.packageName)
        val preprocessedUrl = preprocessedUri.toString()
        // Returns null when no DeepLinkRoute pattern matches. In that case the let block is
        // skipped and the method falls through to return false.
        val matchedRoute = preprocessedUrl.matchDeepLink(DeepLinkRoute.entries)

        matchedRoute?.let { route ->
            val internalDeepLink = preprocessedUrl.toInternalLink()
            val internalUri = Uri.parse(internalDeepLink)

            try {
                val navController = navHostController
                // The graph returns null when no destination accepts the request. A null
                // controller also gives null, so hasDeepLink is false in both cases.
                val hasDeepLink = navController?.graph?.matchDeepLink(
                    NavDeepLinkRequest(uri = internalUri, action = null, mimeType = null)
                ) != null

                if (hasDeepLink) {
                    navHostController?.navigate(internalUri)
                    return true
                }

                FlxLog.debug(TAG, "hasDeepLink returned false for ${route.name}, attempting handleDeepLink fallback")
                // Fallback through the ACTION_VIEW intent path. The comparison with true turns a
                // null controller into false.
                val handled = navHostController?.handleDeepLink(
                    Intent(Intent.ACTION_VIEW, internalUri)
                ) == true

                if (!handled) {
                    FlxLog.warnWithThrowable(TAG, "Deep link route found for ${route.name} with ${route.uriPattern()}, but the navigation graph can not resolve this Uri")
                }
                return handled
            } catch (e: Exception) {
                FlxLog.errorWithThrowable(TAG, throwable = e)
                return false
            }
        }

        return false
    }

    fun deeplinkNavigateNext(deepLink: String? = null): Boolean {
        // runBlocking holds the calling thread until the stored token is read. A null token is
        // treated as not signed in.
        val hasAuthenticationCompleted =
            runBlocking {
                sessionDataManager.getOAuthToken()
            }
        // Built once and used by the shop, welcome and sign-in branches. The handleDeepLink branch
        // applies no options.
        val navOptions = buildNavOptions(navHostController)
        // With no pending link, the user goes to shop when a token exists and is unexpired, and to
        // welcome otherwise. Both branches return true.
        return if (deepLink == null) {
            if (hasAuthenticationCompleted != null &&
                !hasAuthenticationCompleted.isAccessTokenExpired
            ) {
                navHostController?.navigateToShop(navOptions)
                true
            } else {
                navHostController?.navigateToWelcome(navOptions)
                true
            }
        } else {
            val uri = deepLink.toUri()
            val preprocessedUri = preprocessor.process(uri, context.packageName)
            val preprocessedUrl = preprocessedUri.toString()
            
            // An unmatched link returns false right away, which makes handleDeepLink open it in a
            // web view.
            val matchedRoute = preprocessedUrl.matchDeepLink(DeepLinkRoute.entries)
                ?: return false

            val internalDeepLink = preprocessedUrl.toInternalLink()

            // True when the token is null or expired and the route requires authentication.
            // Example: an expired token with a REQUIRES_AUTHENTICATION route goes to sign-in. A
            // valid token, or a route with any other prerequisite, goes straight to the graph.
            if (((hasAuthenticationCompleted != null && hasAuthenticationCompleted.isAccessTokenExpired) || hasAuthenticationCompleted == null) &&
                matchedRoute.prerequisite == DeepLinkRoutePrerequisite.REQUIRES_AUTHENTICATION
            ) {
                // Uri.encode escapes characters such as slash and question mark, so the whole
                // internal link travels as one value to the sign-in screen.
                val encodedUrl = Uri.encode(internalDeepLink)
                navHostController?.navigateToSignInScreen(
                    deepLink = encodedUrl,
                    navOptions = navOptions
                )
                return true
            } else {
                return try {
                    // Returns false when the controller is missing or the graph cannot resolve the
                    // link. An exception is logged and also gives false.
                    navHostController?.handleDeepLink(
                        Intent(Intent.ACTION_VIEW, internalDeepLink.toUri())
                    ) == true
                } catch (e: Exception) {
                    FlxLog.errorWithThrowable(TAG, throwable = e)
                    false
                }
            }
        }
    }

    /**
     * A null uri is logged and otherwise ignored.
     */
    fun handleDeepLink(uri: Uri?) {
        FlxLog.debug(TAG, "handleDeepLink: $uri")
        uri?.let { deepLinkUri ->
            // STEP 1: Get user's selected country from data store
            val hostValidationPassed = deepLinkUri.host?.let { host ->
                deepLinkUri.scheme?.let { scheme ->
                    val userSelectedCountry = runBlocking {
                        // Blocks the calling thread while the selected country is read from the
                        // data store.
                        getUserSelectedCountry(dataStoreUtility)
                    }

                    // Only do host validation if user has selected a country
                    if (!userSelectedCountry.isNullOrEmpty()) {
                        // The host is checked together with the scheme, the country code and the
                        // package name. Only a false result here fails validation.
                        val isValid = DeepLinkHostUtils.isValidHostForCountry(
                            host = host,
                            scheme = scheme,
                            countryCode = userSelectedCountry,
                            packageName = context.packageName
                        )

                        if (!isValid) {
                            FlxLog.warnWithThrowable(TAG, "Deep link validation failed: host=$host, userCountry=$userSelectedCountry")
                        }

                        isValid
                    } else {
                        // NO COUNTRY SELECTED - Allow all deep links to proceed
                        FlxLog.debug(TAG, "No country selected, allowing deep link")
                        true
                    }
                } ?: true // No scheme = allow navigation
            } ?: true // No host = allow navigation
            // On a mismatch, the original unprocessed URI is opened in Custom Tabs and no in-app
            // navigation happens.
            if (hostValidationPassed.not()) {
                FlxLog.warnWithThrowable(TAG, "Deep link host ${deepLinkUri.host} does not match user's selected country. Opening in external browser.")
                // Open in external browser using Custom Tabs
                try {
                    // Custom Tabs is launched with the controller's context, so with no controller
                    // the link is not opened and only a warning is logged.
                    val navActivity = navHostController?.context
                    navActivity?.let {
                        val customTabsIntent = CustomTabsIntent.Builder()
                            .setShowTitle(true)
                            .build()
                        customTabsIntent.launchUrl(it, deepLinkUri)
                        FlxLog.debug(TAG, "Opened URL in external browser: $deepLinkUri")
                    } ?: FlxLog.warnWithThrowable(TAG, "Unable to open URL in browser: context not available")
                } catch (e: Exception) {
                    FlxLog.errorWithThrowable(TAG, "Failed to open URL in external browser: ${e.message}", throwable = e)
                }
                return
            }
            
            // STEP 2: Try to handle through navigation deep link matching
            val navigationSuccess = deeplinkNavigateNext(deepLinkUri.toString())
            // False means no route matched or the graph could not handle the link. The original
            // URL string is then shown in the web view with no nav options.
            if (!navigationSuccess) {
                val deepLinkUrl = deepLinkUri.toString()
                navHostController?.let { navController ->
                    try {
                        navController.navigateToWebView(
                            WebViewDataArgs(
                                WebViewData(
                                    url = deepLinkUrl
                                )
                            ),
                            navOptions = null
                        )
                    } catch (e: IllegalStateException) {
                        // A navigation failure here is logged, and no further fallback follows.
                        FlxLog.errorWithThrowable(TAG, throwable = e)
                        buildNavOptions(navController)
                    }
                }
            }
        }
    }

    /**
     * These overrides call deepLinkManager explicitly, the same target the class-level delegation
     * already uses.
     */
    override fun storeDeepLink(uri: Uri?) {
        deepLinkManager.storeDeepLink(uri)
    }
    
    /**
     * Read on each access straight from deepLinkManager, so collectors observe the manager's own
     * flow.
     */
    override val deepLinkState: StateFlow<Uri?>
        get() = deepLinkManager.deepLinkState
    
    override fun clearDeepLink() {
        deepLinkManager.clearDeepLink()
    }
}
