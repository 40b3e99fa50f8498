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
        .encodedQuery(uri.query)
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
            val baseRouteRegexString = route.deepLink.replace(Regex("\\{[^}]+\\}"), "([^/?&]+)")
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
