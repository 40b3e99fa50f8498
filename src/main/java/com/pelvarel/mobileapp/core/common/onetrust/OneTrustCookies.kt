package com.pelvarel.mobileapp.core.common.onetrust

/**
 * OneTrust cookie categories the app asks consent for, by their OneTrust group id.
 */
enum class OneTrustCookies(val groupId: String) {
    PERFORMANCE_GROUP_ID("C0002"),
    FUNCTIONAL_GROUP_ID("C0003"),
    TARGETING_GROUP_ID("C0004"),
}
