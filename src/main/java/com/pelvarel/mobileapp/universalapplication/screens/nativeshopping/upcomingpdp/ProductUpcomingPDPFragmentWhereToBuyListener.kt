/*
 * Implements the store selection callback of OnHeaderActionListener with an empty body, so a
 * selected store and its position are ignored.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners.OnHeaderActionListener
import com.pelvarel.mobileapp.webservice.models.StoreWS

class ProductUpcomingPDPFragmentWhereToBuyListener : OnHeaderActionListener {

    override fun onWhereToBuyStoreSelected(storeWS: StoreWS, position: Int) {
        // NO - OP
    }
}
