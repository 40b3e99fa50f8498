/*
 * One step that maps a deep link, with an optional language, to a Uri.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor

import android.net.Uri

internal interface DeepLinkPreprocessor {
    fun process(deepLink: Uri, language: String?): Uri
}
