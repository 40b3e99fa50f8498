package com.pelvarel.mobileapp.core.utils

import android.content.Context
import java.util.Locale

object LocaleUtils {

    /**
     * The locale the app's texts are shown in (the context's configuration), for case changes of
     * text the member sees.
     */
    fun getLocaleEncode(context: Context): Locale =
        context.resources.configuration.locales.takeIf { !it.isEmpty }?.get(0) ?: Locale.getDefault()

    /**
     * The language code of a site's pages on the shop's web site: the European site's pages are in
     * the device's language, the other sites' in English.
     */
    fun getLocaleCode(siteId: String): String =
        if (siteId == "fleu") Locale.getDefault().language else "en"
}
