/*
 * Shop config that supplies an empty filter set, the same as the interface default.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate.base

import com.pelvarel.mobileapp.universalapplication.appdelegate.ShopInjectableConfig

class DefaultShopInjectableConfig : ShopInjectableConfig {
    override val filters: Set<Any> get() = emptySet()
}
