/*
 * Kiosk shop config whose filter set holds one KioskShopContentFilter, created once per config
 * instance.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate.kiosk

import com.pelvarel.mobileapp.universalapplication.appdelegate.ShopContentFilter
import com.pelvarel.mobileapp.universalapplication.appdelegate.ShopInjectableConfig

class KioskShopInjectableConfig : ShopInjectableConfig {
    override val filters: Set<ShopContentFilter> = setOf(KioskShopContentFilter())
}
