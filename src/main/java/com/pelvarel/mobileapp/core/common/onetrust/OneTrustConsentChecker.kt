package com.pelvarel.mobileapp.core.common.onetrust

interface OneTrustConsentChecker {
    /**
     * True only when the cookie's group has granted consent.
     */
    fun hasConsent(cookie: OneTrustCookies): Boolean

    /** Whether the cookie's group is switched on: the same answer as [hasConsent]. */
    fun isCookieGroupEnabled(cookie: OneTrustCookies): Boolean = hasConsent(cookie)

    /** The consent value of the cookie's group: the same answer as [hasConsent]. */
    fun getCookieValue(cookie: OneTrustCookies): Boolean = hasConsent(cookie)
}
