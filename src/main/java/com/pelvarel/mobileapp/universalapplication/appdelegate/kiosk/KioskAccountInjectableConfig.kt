/*
 * Kiosk account config that fixes both the primary and the secondary flag to false.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate.kiosk

import com.pelvarel.mobileapp.universalapplication.appdelegate.AccountInjectableConfig

class KioskAccountInjectableConfig : AccountInjectableConfig {
    override val isPrimaryEnabled: Boolean = false
    override val isSecondaryEnabled: Boolean = false
}
