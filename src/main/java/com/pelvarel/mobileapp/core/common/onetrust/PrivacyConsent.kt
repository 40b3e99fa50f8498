/*
 * Consent flags for the performance, functional and targeting cookie groups.
 */
package com.pelvarel.mobileapp.core.common.onetrust

data class PrivacyConsent(
    val performance: Boolean,
    val functional: Boolean,
    val targeting: Boolean
)
