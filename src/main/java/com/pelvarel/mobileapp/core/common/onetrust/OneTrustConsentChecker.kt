package com.pelvarel.mobileapp.core.common.onetrust

interface OneTrustConsentChecker {
    /**
     * True only when the cookie's group has granted consent.
     */
    fun hasConsent(cookie: OneTrustCookies): Boolean
}
