package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes

import android.net.Uri
import androidx.core.net.toUri

import com.pelvarel.mobileapp.core.common.logging.FlxLog

fun String.toInternalLink() : String {
    if(isEmpty()) return ""
    val uri = Uri.parse(this)
    if(uri.hasInternalPrefix()) return this
    val internalLink = uri.buildUpon()
        .path("/internal${uri.path}")
        .encodedQuery(uri.encodedQuery)
        .build()
        .toString()
    return internalLink
}

/**
 * True when the first path segment starts with "internal". A null Uri or a path with no segments
 * gives false.
 */
fun Uri?.hasInternalPrefix(): Boolean {
    val path = this?.pathSegments?.getOrNull(0)
    return path?.startsWith("/internal".removePrefix("/")) == true
}
/**
 * Extension function to match a deep link URL against a set of routes
 */
fun String.matchDeepLink(routes: Collection<DeepLinkRoute>): DeepLinkRoute? {
    val uri = this.toUri() // Parse incoming URL

    // Extract the path excluding scheme/host
    val path = uri.path?.removePrefix("/internal") ?: return null
    val query = uri.query?.let { "?$it" }.orEmpty()
    val fullPath = "$path$query"

    FlxLog.debug("DeepLinkRoute", "Matching deep link: $this")
    FlxLog.debug("DeepLinkRoute", "Parsed path: $path")
    FlxLog.debug("DeepLinkRoute", "Parsed query: ${uri.query}")
    FlxLog.debug("DeepLinkRoute", "Full path constructed: $fullPath")

    // Routes with a query pattern are tried first, so a path-only route cannot shadow them. The
    // sort is stable, so order within each group is kept.
    return routes.sortedByDescending { it.route.isNotEmpty() }
        .firstOrNull { route ->
            val baseRouteRegexString = (route.prefix + route.path).replace(Regex("\\{[^}]+\\}"), "([^/?&]+)")
            val baseRouteRegex = baseRouteRegexString.toRegex()

            // In the query part, placeholders match anything and "?" is escaped to stay literal.
            val queryRegexString = route.route.replace(Regex("\\{[^}]+\\}"), "(.*)").replace("?", "\\?")
            val queryRegex = queryRegexString.toRegex()

            val finalRegex = if (route.route.isBlank()) {
                // If it's a dynamic route, only check the path
                baseRouteRegex
            } else {
                // If it has a query, match the full deep link pattern
                "$baseRouteRegex$queryRegex(/|$)".toRegex()
            }

            FlxLog.debug("DeepLinkRoute", "Checking route: $route")
            FlxLog.debug("DeepLinkRoute", "Compiled regex: $finalRegex")

            val matchesFullPath = finalRegex.containsMatchIn(fullPath) // ✅ Path + Query
            val matchesPathOnly = finalRegex.containsMatchIn(path) // ✅ Path only

            FlxLog.debug("DeepLinkRoute", "Matches full path: $matchesFullPath")
            FlxLog.debug("DeepLinkRoute", "Matches path only: $matchesPathOnly")

            if (route.route.isBlank()) matchesPathOnly else matchesFullPath
        }
}

/** What a deep link needs before its destination can open. */
enum class DeepLinkRoutePrerequisite {
    NONE,
    REQUIRES_AUTHENTICATION,
}

/**
 * The shop's web paths that open an app destination. [path] is the site path, with `{name}`
 * placeholders for the destination's arguments; [route] is the query part after it. The graph
 * registers the patterns of these entries (see NavHostGraph and the tab graph builders), and
 * DeepLinkRouter matches an incoming link against them with [matchDeepLink]: entries with a query
 * part first, then in declaration order, so broader paths stand last.
 */
enum class DeepLinkRoute(
    val path: String,
    val route: String = "",
    val prerequisite: DeepLinkRoutePrerequisite = DeepLinkRoutePrerequisite.NONE,
) {
    RELEASE_ANNOUNCEMENT("/releases/announcement"),
    RELEASE_ENTRY("/releases/{releaseId}/entry"),
    RELEASE_STATUS("/releases/{releaseId}/status"),
    RELEASE_RESULT("/releases/{releaseId}/result"),
    RELEASE_SHARE("/releases/share/{releaseId}"),
    RELEASE_DETAIL("/releases/{releaseId}"),
    FLX_SCREEN_URL("/flx/redeem", prerequisite = DeepLinkRoutePrerequisite.REQUIRES_AUTHENTICATION),
    FLX_DASHBOARD_URL("/flx", prerequisite = DeepLinkRoutePrerequisite.REQUIRES_AUTHENTICATION),
    ACCOUNT_DETAILS_URL_1("/account/details", prerequisite = DeepLinkRoutePrerequisite.REQUIRES_AUTHENTICATION),
    ACCOUNT_DETAILS_URL_2("/account/settings", prerequisite = DeepLinkRoutePrerequisite.REQUIRES_AUTHENTICATION),
    PROFILE_URL("/account/profile", prerequisite = DeepLinkRoutePrerequisite.REQUIRES_AUTHENTICATION),
    ORDER_DETAILS("/account/order-details/{order_details_args}", prerequisite = DeepLinkRoutePrerequisite.REQUIRES_AUTHENTICATION),
    MY_ORDER_URL("/account/orders", prerequisite = DeepLinkRoutePrerequisite.REQUIRES_AUTHENTICATION),
    PAYMENT_SCREEN_URL("/account/payment-methods", prerequisite = DeepLinkRoutePrerequisite.REQUIRES_AUTHENTICATION),
    MyAddresses("/account/addresses", prerequisite = DeepLinkRoutePrerequisite.REQUIRES_AUTHENTICATION),
    ENROLLMENT_IN_URL_1("/account/create"),
    ENROLLMENT_IN_URL_2("/register"),
    PRODUCT_LIST("/search", route = "?query={query}"),
    PRODUCT_LIST_SECONDARY("/category/{query}"),
    SHOP_CATEGORIES("/shop/{selectedCategory}"),
    PRODUCT_DETAILS("/product"),
    BAG("/cart"),
    StoreLocator("/store-locator"),
    STORE_MODE_WELCOME("/store-mode"),
    SHOP_TERTIARY("/homepage"),
    SHOP_SECONDARY("/home"),
    SHOP_PRIMARY("/shop"),

    /** Account pages: a kiosk (shared in-store device) does not open them. */
    KIOSK_UNSUPPORTED("/account");

    /** The pattern part before [path]: any scheme and host. */
    val prefix: String get() = ".*"

    /**
     * [prefix], the "/internal" marker that [toInternalLink] adds, and [path]; base path of a typed
     * navDeepLink, whose arguments Navigation appends. Only the app's internal links open a feature
     * destination, so an external link reaches DeepLinkRouter (MainActivity stores it, MyApp hands it on) and
     * its prerequisite first.
     */
    fun getDeepLink(): String = "$prefix/internal$path"

    /** The full Navigation uriPattern of this entry: [getDeepLink] and the query part. */
    fun uriPattern(): String = getDeepLink() + route
}

/**
 * A link the splash screen does not route: one the app already made internal (it is navigated
 * to directly).
 */
fun isIgnoredDeepLink(uri: Uri?): Boolean = uri.hasInternalPrefix()
