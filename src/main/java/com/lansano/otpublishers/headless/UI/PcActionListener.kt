// Written from its callers (the preference centre and the lists it opens).
package com.lansano.otpublishers.headless.UI

/** Receives what a consent screen asks of its host: 1 saved, 2 closed, 3 vendor list renewed. */
interface PcActionListener {
    fun onActionSelected(action: Int)
}
