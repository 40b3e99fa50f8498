package com.pelvarel.mobileapp.universalapplication.features.enrollment.state

/**
 * Key of one EMEA email opt-in choice, as the email screen's callback names it.
 */
typealias EmeaEmailOptIn = String
