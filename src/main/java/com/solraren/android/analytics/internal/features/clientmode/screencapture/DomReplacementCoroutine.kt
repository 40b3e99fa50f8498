/*
 * Rewrites asset URLs in a captured WebView DOM string to local resource references once matching
 * assets show up in the session's cache. It then stores the parsed JSON in the shared
 * CapturedElements holder and flushes pending DOMs on the main thread. The retry counter lives in
 * the session's replacement state and is guarded by locking that object, so replacements for the
 * same session run one at a time.
 */
package com.solraren.android.analytics.internal.features.clientmode.screencapture

import com.solraren.android.internal.util.ThrowableLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

internal class DomReplacementCoroutine(
    private val replacementPair: Pair<String?, String>,
    private val webViewState: ScreenCaptureSession,
    private val domHolder: CapturedElements,
) {
    suspend fun replaceDom() {
        var dom: String = replacementPair.second
        replacementPair.first?.let { activityTag ->
            webViewState.replacementState.apply {
                synchronized(this) {
                    logger.log("Start dom replacement for $activityTag serialization id.")

                    // Polls up to 30 times at 500 ms each, about 15 seconds at most, holding the
                    // lock throughout; if no asset arrives, the DOM is kept unchanged.
                    while (retries < 30) {
                        val assets = webViewAssetCache.getMatchingWebViewAsset(activityTag)
                        // CSS assets are dropped, so a cache holding only CSS files for this tag
                        // counts as empty and keeps the loop waiting.
                        val ignoreCSS = assets.filter { !it.path.endsWith(".css") }

                        if (ignoreCSS.isEmpty()) {
                            Thread.sleep(500L)
                            retries++
                            logger.log("Assets not in cache for $activityTag, wait and retry")
                        } else {
                            logger.log("Assets in cache, replacement will start")
                            ignoreCSS.forEach { assetToReplace ->
                                dom = dom.replace(
                                    assetToReplace.url,
                                    "cs://resources/${assetToReplace.fileName}"
                                )
                            }
                            break
                        }
                    }

                    // Resets the shared counter so the next replacement gets its full 30 tries.
                    retries = 0
                }
            }
        }

        try {
            // Status becomes 2 only after the string parses as JSON; on a parse failure the holder
            // keeps its previous dom and status.
            domHolder.dom = JSONObject(dom)
            domHolder.status = 2
        } catch (e: JSONException) {
            ThrowableLogger.logException(
                webViewState.logger,
                "WebView DOM retrieval failure: CS Tag not or badly integrated. " +
                    "Please refer to the documentation https://docs.example",
                e
            )
        }

        withContext(Dispatchers.Main) {
            FlushDomCacheCoroutine(webViewState).flush()
        }
    }
}
