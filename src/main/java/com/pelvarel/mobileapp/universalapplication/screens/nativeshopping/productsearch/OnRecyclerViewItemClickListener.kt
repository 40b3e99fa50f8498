package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import com.pelvarel.mobileapp.webservice.models.ProductSearchWS

/** Told the product of the search result the member tapped and its position. */
interface OnRecyclerViewItemClickListener {
    fun onProductItemClick(productSearchWS: ProductSearchWS, position: Int)
}
