/*
 * Releases config that returns true for both flags, the same as the interface defaults.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate.base

import com.pelvarel.mobileapp.universalapplication.appdelegate.ReleasesInjectableConfig

class DefaultReleasesInjectableConfig : ReleasesInjectableConfig {
    override val isPrimaryEnabled: Boolean get() = true
    override val isSecondaryEnabled: Boolean get() = true
}
