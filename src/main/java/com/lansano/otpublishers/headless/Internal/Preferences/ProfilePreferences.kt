// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.Internal.Preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The store of one synced profile, by its id; with no id, the default user's store
 * ([defaultPreferences]).
 */
open class ProfilePreferences(
    context: Context,
    defaultPreferences: SharedPreferences,
    profileId: String?
) : SharedPreferences by (
    if (profileId.isNullOrEmpty()) defaultPreferences
    else context.getSharedPreferences("${DefaultPreferences.PREFIX}.OT_CMP_PROFILE_$profileId", Context.MODE_PRIVATE)
)
