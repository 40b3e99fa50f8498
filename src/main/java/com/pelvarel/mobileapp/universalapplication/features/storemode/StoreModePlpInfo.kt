/*
 * Contract for reading, setting and clearing a single nullable plpCategory value.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode

import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShopProductCategory

interface StoreModePlpInfo {
    var plpCategory: ShopProductCategory?
    fun clearPlpCategory()
}
