/*
 * Turns an incoming deep link into an absolute Uri: it strips a trailing ".html" from the path,
 * completes links without a scheme or authority against the base path, and switches a scheme that
 * contains the insecure scheme to https. When the link has both a host and a scheme, it first
 * reads the user's selected country from the data store and only logs whether the host fits that
 * country; a mismatch neither changes nor rejects the link.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor

import android.net.Uri
import androidx.core.net.toUri
import com.pelvarel.mobileapp.core.common.DeepLinkHostUtils
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

internal class DeepLinkNormalizerPreprocessor(
    private val basePath: String,
    private val insecureScheme: String,
    private val dataStore: DataStoreUtility,
) : DeepLinkPreprocessor {
    override fun process(deepLink: Uri, language: String?): Uri {
        val host = deepLink.host
        val scheme = deepLink.scheme
        
        if (host != null && scheme != null) {
            // runBlocking blocks the calling thread until the data store emits its first value.
            val selectedCountry = runBlocking {
                dataStore.getStringPreference(PreferencesKeys.userSelectedCountry.name, defaultValue = null).first()
            }
            
            if (selectedCountry.isNullOrEmpty()) {
                FlxLog.debug(TAG, "No country selected, allowing deep link: $deepLink", null)
            } else if (!DeepLinkHostUtils.isValidHostForCountry(host, scheme, selectedCountry, language.orEmpty())) {
                val expectedProdHost = DeepLinkHostUtils.generateHost(selectedCountry, DeepLinkHostUtils.Environment.PRODUCTION)
                val expectedUatHost = DeepLinkHostUtils.generateHost(selectedCountry, DeepLinkHostUtils.Environment.UAT)
                FlxLog.warnWithThrowable(TAG, "Deep link host '$host' does not match selected country '$selectedCountry'. Expected hosts: [$expectedProdHost, $expectedUatHost]", null)
            } else {
                FlxLog.debug(TAG, "Deep link host '$host' validated for country '$selectedCountry'", null)
            }
        }
        
        // Trimming stops a base ending in "/" from producing a double slash when a path starting
        // with "/" is appended.
        val normalizedBasePath = basePath.trimEnd('/')
        val withoutHtmlSuffix = deepLink.buildUpon()
            .path(deepLink.path?.removeSuffix(".html"))
            .build()

        // If the deeplink doesn't follow standard URI format (has scheme and authority),
        // treat it as a path and append to the base path
        if (withoutHtmlSuffix.scheme == null || withoutHtmlSuffix.authority == null) {
            val deepLinkPath = withoutHtmlSuffix.toString()
            
            if (deepLinkPath.startsWith("/")) {
                return "$normalizedBasePath$withoutHtmlSuffix".toUri()
            }

            // Check if it starts with a bare "www." domain name; keep only its path
            val hostMatch = Regex("^(www\\.[a-zA-Z0-9.-]+)(/.*)?$").find(deepLinkPath)
            if (hostMatch != null) {
                val (_, path) = hostMatch.destructured
                val actualPath = path.takeIf { it.isNotEmpty() } ?: "/"
                return "$normalizedBasePath$actualPath".toUri()
            }

            // Example: "cart" becomes the base path, then "/", then "cart".
            return "$normalizedBasePath/$deepLinkPath".toUri()
        }

        return withoutHtmlSuffix
            .takeIf { it.scheme?.contains(insecureScheme) == true }
            ?.buildUpon()
            ?.apply { scheme("https") }
            ?.build() ?: withoutHtmlSuffix
    }
    
    private companion object {
        const val TAG = "DeepLinkNormalizer"
    }
}
