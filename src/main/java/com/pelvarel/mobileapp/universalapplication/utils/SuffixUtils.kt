package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.core.utils.CountryUtils

/**
 * The host suffix of the stored country's shop ("de" for Germany), which the environment URL
 * templates take as {suffix}; "" while no European country is picked.
 */
object SuffixUtils {
    fun getSuffix(context: Context): String = CountryUtils.fromPrefs(context).suffix
}
