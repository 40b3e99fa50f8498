/*
 * Kiosk releases config that fixes both the primary and the secondary flag to false.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate.kiosk

import com.pelvarel.mobileapp.universalapplication.appdelegate.ReleasesInjectableConfig

class KioskReleasesInjectableConfig : ReleasesInjectableConfig {
    override val isPrimaryEnabled: Boolean = false
    override val isSecondaryEnabled: Boolean = false
}
