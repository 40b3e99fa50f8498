/*
 * Releases feature flags, both enabled by default unless an implementation overrides them.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate

interface ReleasesInjectableConfig {
    val isPrimaryEnabled: Boolean get() = true
    val isSecondaryEnabled: Boolean get() = true
}
