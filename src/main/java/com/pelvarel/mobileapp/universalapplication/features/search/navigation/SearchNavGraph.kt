/*
 * Turns a search query and optional sort into a "plp/query/sort" route and navigates there; a null
 * query skips navigation.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Utility method to perform navigation to the Product List Page
 */
fun NavController.navigateToPlp(
    productQuery: String?,
    navOptions: NavOptions? = null,
    productSort: String? = null
) {

    productQuery?.let {

        // A slash would add route segments, so "a/b" becomes "a b".
        val formattedQuery = productQuery.replace("/", " ")
        val formattedSort = productSort ?: ""

        val navAction = "plp/{query}/{sort}"
            .replace("{query}", formattedQuery)
            .replace("{sort}", formattedSort)

        navigate(navAction, navOptions)
    }

}
