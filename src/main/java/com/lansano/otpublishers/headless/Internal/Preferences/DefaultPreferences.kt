// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.Internal.Preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * A store of the SDK by name. A name that starts with a dot is taken under the SDK's preference
 * prefix (".OT_CMP_DEFAULT_USER" is the default user's file); any other name is the file's name.
 */
class DefaultPreferences(private val context: Context, private val name: String, private val mode: Int) {
    fun getPreferences(): SharedPreferences =
        context.getSharedPreferences(if (name.startsWith(".")) PREFIX + name else name, mode)

    companion object {
        const val PREFIX = "com.lansano.otpublishers.headless.preference"
    }
}
