// Written from its callers (the TV SDK list): texts the TV lists show.
package com.lansano.otpublishers.headless.UI.TVUI.datautils

class TVDataHolder private constructor() {
    /** The row a filtered list shows when nothing matches. */
    var name: String = "No results found"

    companion object {
        private val instance = TVDataHolder()

        @JvmStatic
        fun getInstance(): TVDataHolder = instance
    }
}
