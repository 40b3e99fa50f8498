/*
 * Kiosk onboarding config whose only override sets the primary flag to false.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate.kiosk

import com.pelvarel.mobileapp.universalapplication.appdelegate.OnboardingInjectableConfig

class KioskOnboardingInjectableConfig : OnboardingInjectableConfig {
    override val isPrimaryEnabled: Boolean = false
}
