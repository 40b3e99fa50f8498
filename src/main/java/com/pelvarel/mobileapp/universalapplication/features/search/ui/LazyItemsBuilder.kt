/*
 * Fills a LazyListScope with one of two lists, chosen by which secondary constructor was used:
 * recent search strings or visual product entries. Each constructor fixes the mode flag and the
 * type stored in extra, and invoke casts extra back to that type, so the two stay in step only
 * through the private constructor.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel

class LazyItemsBuilder private constructor(
    private val mode: Int,
    private val items: List<Any?>,
    private val content: (Any?, Any?) -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val extra: Any?,
) : Function1<LazyListScope, Unit> {
    /**
     * Mode 0: onCloseClick is stored as content and extra holds the view model.
     */
    constructor(
        items: List<String>,
        onItemClick: (Any?) -> Unit,
        onCloseClick: (Any?, Any?) -> Unit,
        viewModel: SearchViewModel,
    ) : this(0, items, onCloseClick, onItemClick, viewModel)

    /**
     * Mode 1: the two-argument onItemClick is stored as content, onProductClick as onItemClick,
     * and extra holds the image base URL.
     */
    constructor(
        items: List<Any?>,
        onItemClick: (Any?, Any?) -> Unit,
        onProductClick: (Any?) -> Unit,
        imageBaseUrl: String,
    ) : this(1, items, onItemClick, onProductClick, imageBaseUrl)

    override operator fun invoke(p1: LazyListScope) {
        when (mode) {
            0 -> {
                val list = items

                // With key null, rows are identified by position, so removing one recent search
                // shifts the identity of every later row.
                p1.items(
                    count = list.size,
                    key = null,
                    contentType =
                        com.pelvarel.mobileapp.universalapplication.features.search.ui.RecentSearchesContentType(
                            items = items,
                        ),
                    itemContent =
                        com.pelvarel.mobileapp.universalapplication.features.search.ui.RecentSearchesItemContent(
                            items = items,
                            onSearchText = onItemClick,
                            onCloseClick = content,
                            viewModel = extra as SearchViewModel,
                        ),
                )
            }
            else -> {
                val list = items

                // Here onProductClick arrives as onFavClick and the two-argument callback as
                // onItemClick.
                p1.items(
                    count = list.size,
                    key = null,
                    contentType =
                        com.pelvarel.mobileapp.universalapplication.features.search.ui.VisualProductsContentType(
                            items = items,
                        ),
                    itemContent =
                        com.pelvarel.mobileapp.universalapplication.features.search.ui.VisualProductsItemContent(
                            items = items,
                            onItemClick = content,
                            onFavClick = onItemClick,
                            imageBaseUrl = extra as String,
                        ),
                )
            }
        }
    }
}
