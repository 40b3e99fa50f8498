package com.pelvarel.mobileapp.universalapplication.features.search.ui

import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData

// Modes 0 and 1 forward a search value with its source label; any other mode forwards an announcement's CTA action.
class SearchActionForwarder(
    private val callback: (String, Any?, Boolean?) -> Unit,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // In modes 0 and 1, p1 must be a String, or the cast throws ClassCastException.
                callback.invoke(p1 as String, "typeahead", true)
            }
            1 -> {
                callback.invoke(p1 as String, "user initiated result", true)
            }
            else -> {
                // A missing cta or action is sent as an empty string, and the flag is null rather
                // than true.
                val shopItemData = p1 as ShopItemData
                callback.invoke(shopItemData.cta?.action.orEmpty(), shopItemData, null)
            }
        }
    }
}
