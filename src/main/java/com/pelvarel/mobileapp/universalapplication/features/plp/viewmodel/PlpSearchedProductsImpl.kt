/*
 * Keeps in-memory search state for the product list as a copied SearchedProducts and a boolean
 * flag. The two are independent: setting products does not mark the search, and markSearched works
 * even with no products stored. Calling clear resets both.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.ui.SearchedProducts
import javax.inject.Inject

class PlpSearchedProductsImpl @Inject constructor() : PlpSearchedProducts {
    private var searchedProducts: SearchedProducts? = null
    /**
     * Set true only by markSearched and back to false only by clear.
     */
    private var searched = false

    override fun getSearchedProducts(): SearchedProducts? {
        return searchedProducts
    }

    // Keeps a copy of the given products rather than the passed instance.
    override fun setSearchedProducts(searchedProducts: SearchedProducts) {
        this.searchedProducts = SearchedProducts(
            productListUi = searchedProducts.productListUi,
            searchedTerm = searchedProducts.searchedTerm,
            typeAhead = searchedProducts.typeAhead,
            event = searchedProducts.event,
            searchQueryResult = searchedProducts.searchQueryResult
        )
    }

    override fun markSearched() {
        searched = true
    }

    override fun isSearched(): Boolean {
        return searched
    }

    override fun clear() {
        searchedProducts = null
        searched = false
    }
}
