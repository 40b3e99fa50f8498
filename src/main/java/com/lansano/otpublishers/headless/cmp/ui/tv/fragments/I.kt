// Written from its callers (the TV banner): what the banner asks of its host.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

/**
 * The host of the TV banner: [a] with an action (11 Accept All, 12 Reject All, 13 the close icon,
 * 15 the vendor-list link, 16 the close button), or with true to open the preference centre.
 */
interface I {
    fun a(action: Int)

    fun a(showPreferenceCenter: Boolean)
}
