// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.Internal.Preferences

import android.content.Context
import android.content.SharedPreferences

/** The store of the active profile (its id from OT_ACTIVE_PROFILE_ID). */
class ActiveProfilePreferences(
    context: Context,
    defaultPreferences: SharedPreferences,
    activeProfileId: String?
) : ProfilePreferences(context, defaultPreferences, activeProfileId)
