// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.UI.UIProperty

import android.content.Context

/** The default UI properties, used where the consent data sets none. */
class UIPropertyHolder(private val context: Context) {
    fun getPcUiProperties(): PcUiProperties = PcUiProperties()

    fun getLinkStyleProperty(): LinkStyleProperty = LinkStyleProperty()

    fun getDetailsUIProperty(): DetailsUIProperty = DetailsUIProperty()
}
