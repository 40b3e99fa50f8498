/*
 * Shop content filter for the kiosk: it drops every shelf whose call to action is blocked, then
 * drops blocked items inside the remaining shelves, and a shelf whose item list is null keeps a
 * null list. A value is blocked when it matches the KIOSK_UNSUPPORTED deep-link route or contains
 * "/FLX" anywhere in it, ignoring case, so "/flx/redeem" is dropped too. A null CTA or a null CTA
 * value is kept.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate.kiosk

import com.pelvarel.mobileapp.core.domain.shop.model.Cta
import com.pelvarel.mobileapp.core.domain.shop.model.ShopData
import com.pelvarel.mobileapp.universalapplication.appdelegate.ShopContentFilter
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.DeepLinkRoute
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.matchDeepLink

class KioskShopContentFilter : ShopContentFilter {
    override fun filterContent(content: List<ShopData>): List<ShopData> =
        content.filter { !isBlockedCta(it.cta) }.map { shelf ->
            shelf.copy(items = shelf.items?.filter { !isBlockedCta(it.cta) })
        }

    private fun isBlockedCta(cta: Cta?) =
        cta?.value?.let {
            it.matchDeepLink(blockedRoutes) != null || blockedPrefixes.any { prefix -> it.contains(prefix, ignoreCase = true) }
        } ?: false

    companion object {
        private val blockedRoutes = setOf(DeepLinkRoute.KIOSK_UNSUPPORTED)
        private val blockedPrefixes = setOf("/FLX")
    }
}
