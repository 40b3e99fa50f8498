// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.Internal.Helper

import android.content.Context
import android.content.res.Configuration

object LayoutUtils {
    /** A large or extra-large screen counts as a tablet. */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}
