/*
 * Runs each preprocessor in the set's iteration order and feeds each output into the next, so the
 * whole chain acts as a single preprocessor. An empty set returns the input unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor

import android.net.Uri
import com.google.common.collect.ImmutableSet

internal class DeepLinkPreprocessorChain(
    private val preprocessors: @JvmSuppressWildcards ImmutableSet<DeepLinkPreprocessor>,
) : DeepLinkPreprocessor {
    override fun process(deepLink: Uri, language: String?): Uri {
        return preprocessors.fold(deepLink) { acc, preprocessor ->
            acc.let { preprocessor.process(acc, language) }
        }
    }
}
