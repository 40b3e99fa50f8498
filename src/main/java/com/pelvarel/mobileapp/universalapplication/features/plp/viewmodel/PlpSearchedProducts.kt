/*
 * Declares storage for the most recent searched products plus an independent searched flag, with
 * clear to discard that state.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.ui.SearchedProducts

interface PlpSearchedProducts {
    fun getSearchedProducts(): SearchedProducts?
    fun setSearchedProducts(searchedProducts: SearchedProducts)
    fun markSearched()
    fun isSearched(): Boolean
    fun clear()
}
