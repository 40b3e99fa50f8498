// Written from its callers (the TV SDK list).
package com.lansano.otpublishers.headless.cmp.ui.tv

import android.content.Context
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.IabVendorDetailFragment
import org.json.JSONObject

object TVDataFactory {
    /** The stored consent data's "pcData", or null before the SDK stored it. */
    @JvmStatic
    fun getCmpData(context: Context): JSONObject? = IabVendorDetailFragment.pcData(context)
}
