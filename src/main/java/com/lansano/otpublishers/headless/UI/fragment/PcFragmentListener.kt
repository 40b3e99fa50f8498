// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.UI.fragment

/** The host of the preference centre, told how it was left (1 saved, 2 closed). */
interface PcFragmentListener {
    fun onActionSelected(action: Int)
}
