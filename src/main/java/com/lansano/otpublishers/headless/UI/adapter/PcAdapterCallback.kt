// Written from its callers (the preference centre, its list adapter).
package com.lansano.otpublishers.headless.UI.adapter

/** Lets the preference centre's list ask for its purposes to be read again. */
interface PcAdapterCallback {
    fun refreshAdapterData()
}
