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
}
