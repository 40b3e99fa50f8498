package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.universalapplication.R

/**
 * The logo of the banner a store trades under (its classification's dba) in store lists: the
 * Champs banner's own logo, the app's logo for every other banner.
 */
object BannerLogoUtil {

    fun getBannerLogo(context: Context, dba: String): Drawable? =
        ContextCompat.getDrawable(
            context,
            if (dba.contains("champs", ignoreCase = true)) R.drawable.champs_logo_white else R.drawable.fl_logo_white
        )

    /** What a screen reader says for the logo: the banner's name. */
    fun getBannerContentDescription(context: Context, dba: String): String = dba
}
