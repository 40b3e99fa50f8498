package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models.SearchTerms
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreDB
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_product_search.RecentProductSearchDB
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS

/** The product search screen (ProductSearchFragment) and its presenter (ProductSearchPresenter). */
interface ProductSearchContract {

    interface View : BaseContract.View {
        /**
         * A page of the search for productQuery (category: the category page searched, "" for a
         * search); a page without products (products null) is the no-result case.
         */
        fun showProductionSearchResult(productQuery: String, productSearchPaginatedResponseWS: ProductSearchPaginatedResponseWS, category: String)

        /** A failed search: the shop's message, or the generic one (defaultMessage) with a retry. */
        fun showErrorCard(message: String, defaultMessage: Boolean)

        /** The product can't be opened in the app. */
        fun showUnsupportedProductError(name: String?)

        fun openPDP(pdpModel: PDPModel, pCoreOutOfStock: PCoreOutOfStock)

        /** The member's recent searches, newest first (null or empty: none). */
        fun setUpListOfRecentProductSearchesCard(recentProductSearchDB: List<RecentProductSearchDB>?)

        fun updateForPreferredStore(preferredStore: PreferredStoreDB)

        fun updateForNoPreferredStore()
    }

    interface Presenter : BaseContract.Presenter {
        /** The next page of the search (the first when productSearchPaginatedResponseWS is null). */
        fun loadMoreProductSearch(
            productSearchQuery: String,
            productSortQuery: String,
            productSearchPaginatedResponseWS: ProductSearchPaginatedResponseWS?,
            productSearchQueryParameters: HashMap<String, String>
        )

        /** The products of a shop category page. */
        fun loadCategorySearch(category: String)

        fun getRecentProductSearches()

        fun saveRecentProductSearch(searchTerms: String)

        fun deleteRecentProductSearches()

        /** The terms suggested as the member types, or null when there are none. */
        fun loadAutoSuggestSearchTerms(): SearchTerms?

        /** Opens the tapped product, or tells the view it can't be opened. */
        fun verifyCanOpenPDP(productSearchWS: ProductSearchWS)

        fun getPreferredStore()

        fun getCartCount()

        fun sendUserTapsScanEvent()

        fun trackCategoryAttributes(products: List<ProductSearchWS>, category: String, page: String)
    }
}
