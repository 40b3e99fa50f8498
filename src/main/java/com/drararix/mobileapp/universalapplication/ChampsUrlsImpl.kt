package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.di.BaseUrl
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import javax.inject.Inject

class ChampsUrlsImpl @Inject constructor(
    @BaseUrl val baseUrl: String
) : AppUrls {
    override fun getHelpUrl(): String = buildString {
        append(baseUrl)
        append("/account/create")
    }

    override fun getTermsUrl(): String = buildString {
        append(baseUrl)
        append("/account/flx/dashboard")
    }

    override fun getContactUrl(): String = buildString {
        append(baseUrl)
        append("/account/flx/redeem")
    }

    /**
     * Produces the same string as getTermsUrl, but from its own literal, so either can change
     * without affecting the other.
     */
    override fun getFlxDashboardUrl(): String = buildString {
        append(baseUrl)
        append("/account/flx/dashboard")
    }

    override fun getFlxRedeemUrl(): String = buildString {
        append(baseUrl)
        append("/account/flx/redeem")
    }

    // The FLX membership terms article the account screens open as well.
    override fun getMembershipTermAndPrivacyUrl(): String =
        "https://help.retailer-one.example/hc/en-us/articles/360042738733-What-are-the-full-FLX-Program-membership-terms-and-conditions"

    override fun getDntSellInfoUrl(): String = buildString {
        append(baseUrl)
        append("/privacy/do-not-sell")
    }

    /**
     * Absolute like the membership terms URL, so changing baseUrl leaves it unaffected.
     */
    override fun getTrustArcUrl(): String =
        "https://submit-irm.trustarc.example/services/validation/WEBFORM_ID"

}
