/*
 * Onboarding feature flag, enabled by default unless an implementation overrides it.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate

interface OnboardingInjectableConfig {
    val isPrimaryEnabled: Boolean get() = true
}
