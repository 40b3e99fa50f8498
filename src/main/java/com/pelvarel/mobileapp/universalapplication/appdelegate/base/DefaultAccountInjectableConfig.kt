/*
 * Account config that overrides both flags to true, the same values as the interface defaults.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate.base

import com.pelvarel.mobileapp.universalapplication.appdelegate.AccountInjectableConfig

class DefaultAccountInjectableConfig : AccountInjectableConfig {
    override val isPrimaryEnabled: Boolean get() = true
    override val isSecondaryEnabled: Boolean get() = true
}
