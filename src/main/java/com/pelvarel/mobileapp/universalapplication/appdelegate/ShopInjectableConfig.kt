/*
 * Shop config whose filters set is empty by default and holds untyped elements.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate

interface ShopInjectableConfig {
    val filters: Set<Any> get() = emptySet()
}
