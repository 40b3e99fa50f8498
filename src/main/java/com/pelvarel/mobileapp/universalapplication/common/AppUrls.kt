package com.pelvarel.mobileapp.universalapplication.common

interface AppUrls {
    fun getHelpUrl(): String

    fun getTermsUrl(): String

    /**
     * Only this URL has a default; implementations must supply the others.
     */
    fun getPrivacyStatementUrl(): String {
        return "https://help.example/hc/en-us/articles/360034671454-Privacy-Statement"
    }

    fun getContactUrl(): String

    /** The state's page on the retail delivery fee that the bag's tax row explains. */
    val coloradoWarranty: String
        get() = "https://tax.colorado.gov/retail-delivery-fee"

    fun getFlxDashboardUrl(): String

    fun getFlxRedeemUrl(): String

    /**
     * The FLX membership terms and privacy page.
     */
    fun getMembershipTermAndPrivacyUrl(): String

    /** The "do not sell or share my personal info" page of the privacy screen. */
    fun getDntSellInfoUrl(): String

    /** The TrustArc account-deletion request form, for North American users. */
    fun getTrustArcUrl(): String
}
