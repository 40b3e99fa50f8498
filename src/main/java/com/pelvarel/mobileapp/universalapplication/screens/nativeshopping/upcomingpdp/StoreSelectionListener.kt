package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners.OnHeaderActionListener
import com.pelvarel.mobileapp.webservice.models.StoreWS

/**
 * A store list of the upcoming product page: a store tapped (its 1-based position), made the
 * favourite store, or its directions asked for. The page's store adapter reports a tapped store
 * as the product pages' where-to-buy selection, which comes here as onStoreSelected.
 */
interface StoreSelectionListener : OnHeaderActionListener {
    fun onStoreSelected(store: StoreWS, position: Int)
    fun onFavoriteStore(store: StoreWS, position: Int)
    fun onDirectionsSelected(store: StoreWS)

    override fun onWhereToBuyStoreSelected(store: StoreWS, position: Int) = onStoreSelected(store, position)
}
