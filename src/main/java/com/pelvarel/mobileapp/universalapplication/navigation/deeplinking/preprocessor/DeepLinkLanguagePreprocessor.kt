/*
 * Removes a two-letter language segment from the start of a deep link's path, or from just after
 * the internal prefix when there is one, and otherwise returns the link unchanged; the language
 * argument is not read.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor

import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.hasInternalPrefix

internal class DeepLinkLanguagePreprocessor : DeepLinkPreprocessor {
    override fun process(deepLink: Uri, language: String?): Uri {
        val segments = deepLink.pathSegments.toMutableList()
        val startIndex = if (deepLink.hasInternalPrefix()) 1 else 0
        // Example: path "/de/cart" gives segments [de, cart]; with no internal prefix index 0
        // holds "de", which is removed and leaves the path "cart". Any letters count, so a
        // two-letter segment such as "ok" is removed as well.
        val languageSegment = segments.getOrNull(startIndex)
            ?.takeIf { it.length == 2 && it.all(Char::isLetter) }
            ?.also { segments.removeAt(startIndex) }

        return if (languageSegment != null) {
            deepLink.buildUpon().path(segments.joinToString("/")).build()
        } else {
            deepLink
        }
    }
}
