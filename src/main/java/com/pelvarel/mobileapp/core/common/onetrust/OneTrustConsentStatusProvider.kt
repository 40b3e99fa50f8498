/*
 * Supplies the combined consent state for the three cookie groups.
 */
package com.pelvarel.mobileapp.core.common.onetrust

interface OneTrustConsentStatusProvider {
    fun getPrivacyConsent(): PrivacyConsent
}
