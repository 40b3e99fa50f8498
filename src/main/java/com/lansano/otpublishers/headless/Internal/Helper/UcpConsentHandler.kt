// Written from its callers (the universal-consent purposes screen and its adapter): the SDK's handler
// of universal-consent purposes.
package com.lansano.otpublishers.headless.Internal.Helper

import android.content.Context
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferences

/**
 * Keeps the consent of each universal-consent purpose: switched values wait in memory until
 * [save] stores them in the default user's store; [getConsent] gives the switched value, else the
 * stored one, else -1.
 */
class UcpConsentHandler(private val context: Context) {
    private val updated = LinkedHashMap<String, Int>()

    private val store get() = DefaultPreferences(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences()

    fun updateConsent(purposeId: String, consent: Boolean) {
        updated[purposeId] = if (consent) 1 else 0
    }

    fun getConsent(purposeId: String): Int = updated[purposeId] ?: store.getInt(PREFIX + purposeId, -1)

    fun save() {
        val editor = store.edit()
        updated.forEach { (id, value) -> editor.putInt(PREFIX + id, value) }
        editor.apply()
        updated.clear()
    }

    private companion object {
        const val PREFIX = "OT_UCP_PURPOSE_CONSENT_"
    }
}
