package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners

import com.pelvarel.mobileapp.webservice.models.StoreWS

/**
 * Store lists of the product pages: a store tapped in the where-to-buy list, with its 1-based
 * position.
 */
fun interface OnHeaderActionListener {
    fun onWhereToBuyStoreSelected(store: StoreWS, position: Int)
}
