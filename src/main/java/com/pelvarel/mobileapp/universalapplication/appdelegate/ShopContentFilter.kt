package com.pelvarel.mobileapp.universalapplication.appdelegate

import com.pelvarel.mobileapp.core.domain.shop.model.ShopData

/**
 * Filters the shop's shelves (ShopData).
 */
interface ShopContentFilter : ContentFilter<ShopData>
