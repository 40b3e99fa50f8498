package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.di.BaseUrl
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import javax.inject.Inject

/**
 * Paths are appended to baseUrl without a separator check. A base ending in '/' therefore yields
 * '//account/create'.
 */
class ChampsUrlsImpl @Inject constructor(
    @BaseUrl val baseUrl: String
) : AppUrls {
    override val helpUrl: String
        get() = buildString {
            append(baseUrl)
            append("/account/create")
        }

    override val termsUrl: String
        get() = buildString {
            append(baseUrl)
            append("/account/flx/dashboard")
        }

    override val contactUrl: String
        get() = buildString {
            append(baseUrl)
            append("/account/flx/redeem")
        }

}
