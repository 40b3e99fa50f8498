// Written from its callers (the TV SDK list): the purposes the SDK list applies when none is chosen.
package com.lansano.otpublishers.headless.UI.TVUI.datautils

import android.content.Context
import com.lansano.otpublishers.headless.cmp.PcPreferencesReader
import org.json.JSONObject

class SdkFilterProvider private constructor() {
    /** Every purpose of the consent data (the groups the SDKs belong to); none without a context. */
    fun getPurposes(context: Context?): ArrayList<JSONObject> {
        context ?: return ArrayList()
        val groups = PcPreferencesReader(context).getPreferenceList()
        return (0 until groups.length()).mapNotNullTo(ArrayList()) { groups.optJSONObject(it) }
    }

    companion object {
        private val instance = SdkFilterProvider()

        @JvmStatic
        fun getInstance(): SdkFilterProvider = instance
    }
}
