/*
 * A second deep link builder callback that also adds nothing to the builder it receives.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation

import androidx.navigation.NavDeepLinkDslBuilder

internal object EnrollmentInScreenDeepLinkBuilder2 : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builderDeepLink: NavDeepLinkDslBuilder) {
        // No-op
    }
}
