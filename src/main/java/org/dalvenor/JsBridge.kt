package org.dalvenor

import android.webkit.JavascriptInterface

/**
 * The challenge page's way back to the SDK, added to the web view as "localJS" (WebViewLoader.load).
 * The script calls [pMessage] with its message once it has a token, "KPSDK:DONE:<token>:<server
 * time>:…" (the colon-separated form that ClientToken(raw) reads), and [failedToLoad] when the page
 * has no script at all (ChallengeWebViewClient.onPageFinished).
 */
class JsBridge(private val holder: UrlHolder) {

    @JavascriptInterface
    fun pMessage(message: String?) {
        val loader = holder.owner
        val handler = loader.config ?: return
        val session = handler.machine
        val clientToken = ClientToken(message ?: "")
        val token = clientToken.token
        if (clientToken.status != "DONE" || token.isNullOrEmpty()) {
            handler.onInterrogationError(holder.url.host, -1, holder.url.toString(), " Message - ${message ?: ""}")
            return
        }
        val data = DomainData(
            holder.url.host,
            session.domainId ?: "",
            clientToken,
            session.localConfig.firstOrNull(),
            tokenReady = true,
        )
        // The token is due for refresh when its lifetime (the message's eighth part) runs out.
        data.refreshExpiry()
        session.applyDomainData(session.localConfig, data)
    }

    @JavascriptInterface
    fun failedToLoad() {
        val handler = holder.owner.config ?: return
        handler.onInterrogationError(holder.url.host, -1, holder.url.toString(), " Description - script not loaded")
    }
}
