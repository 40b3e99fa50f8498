/*
 * The JavascriptInterface annotation makes postMessage callable from JavaScript once an instance
 * is added to a WebView.
 */
package com.solraren.android.survey.bridge

import android.webkit.JavascriptInterface

internal class SurveyJavascriptBridge {

    @JavascriptInterface
    fun postMessage(jsMessageInJSON: String?) {
        if (jsMessageInJSON.isNullOrEmpty()) {
            throw NullPointerException()
        }

        "Survey JS Bridge: $jsMessageInJSON"
        throw NullPointerException()
    }

    companion object
}
