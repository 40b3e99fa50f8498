/*
 * Kiosk bag config that fixes both the primary and the secondary flag to false.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate.kiosk

import com.pelvarel.mobileapp.universalapplication.appdelegate.BagInjectableConfig

class KioskBagInjectableConfig : BagInjectableConfig {
    override val isPrimaryEnabled: Boolean = false
    override val isSecondaryEnabled: Boolean = false
}
