/*
 * Maps each marketing identifier to a lowercase string key; UTM's key is a prefix shared by
 * several utm_ parameter names.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

enum class ThirdPartyMarketingAnalytics(val value: String) {
    CM_MMC("cm_mmc"),
    FBCLID("fbclid"),
    DCLID("dclid"),
    TTCLID("ttclid"),
    IRCLICKID("irclickid"),
    DTM_EM("dtm_em"),
    BC_LCID("bc_lcid"),
    EPIK("epik"),
    SCCID("sccid"),
    GCLID("gclid"),
    UTM("utm_"),   //utm_source / utm_term / utm_campaign / utm_medium / utm_content
    RDT_CID("rdt_cid")
}
