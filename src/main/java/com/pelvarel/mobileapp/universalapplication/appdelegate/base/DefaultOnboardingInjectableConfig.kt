/*
 * Onboarding config that keeps the primary flag true, the same as the interface default.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate.base

import com.pelvarel.mobileapp.universalapplication.appdelegate.OnboardingInjectableConfig

class DefaultOnboardingInjectableConfig : OnboardingInjectableConfig {
    override val isPrimaryEnabled: Boolean get() = true
}
