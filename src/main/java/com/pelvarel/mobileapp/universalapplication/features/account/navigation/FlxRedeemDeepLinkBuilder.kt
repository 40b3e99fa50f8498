package com.pelvarel.mobileapp.universalapplication.features.account.navigation

import androidx.navigation.NavDeepLinkDslBuilder

/**
 * Configuration block for a NavDeepLinkDslBuilder; it sets no fields.
 */
internal val FlxRedeemDeepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit = {

}
