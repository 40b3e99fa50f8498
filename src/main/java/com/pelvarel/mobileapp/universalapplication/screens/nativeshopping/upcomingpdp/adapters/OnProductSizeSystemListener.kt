package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters

import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS

/**
 * Defines the callbacks while User choose the Product Size in RecyclerView of Reservation Screen.
 */
interface OnProductSizeSystemListener {
   fun onProductSizeSelected(sizeBySizeSystem: SizeBySizeSystemWS?)
}
