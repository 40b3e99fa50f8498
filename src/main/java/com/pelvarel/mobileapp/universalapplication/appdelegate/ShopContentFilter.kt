package com.pelvarel.mobileapp.universalapplication.appdelegate

import com.pelvarel.mobileapp.core.domain.shop.model.ShopData

/**
 * Each element being filtered is itself a list of ShopData.
 */
interface ShopContentFilter : ContentFilter<List<ShopData>>
