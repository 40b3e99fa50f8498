package com.pelvarel.mobileapp.universalapplication.testing

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.norvomex.sdk.NorvoMex
import java.util.Base64
import org.dalvenor.JsBridge
import org.dalvenor.NetworkMonitor
import org.dalvenor.StateType
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The bot-protection challenge page's part, which Robolectric's WebView can't play (it runs no script): the core that
 * the application started (NorvoMex) loads its challenge page in a web view with the "localJS" bridge, and the page's
 * script hands the bridge its message.
 */
object BotChallenge {
    /**
     * The bridge of the challenge web view, once the challenge has started. The core checked the network at the
     * application's start; Robolectric's default network lacks the internet capability, so it waits for the network
     * (SLEEP_NETWORKDOWN) until the device's network comes up with internet, which the system tells its callback.
     */
    fun bridge(): JsBridge {
        val session = NorvoMex.impl!!.stateMachine
        val ready = setOf(StateType.SLEEP_NETWORKDOWN, StateType.START)
        assertTrue(session.state.state.name, Screens.waitFor(30) { session.state.state in ready })
        if (session.state.state == StateType.SLEEP_NETWORKDOWN) {
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
            val network = connectivity.activeNetwork!!
            val capabilities = connectivity.getNetworkCapabilities(network) ?: ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
            shadowOf(connectivity).networkCallbacks.filter { it.javaClass.enclosingClass == NetworkMonitor::class.java }
                .forEach { it.onAvailable(network) }
        }
        val loading = setOf(StateType.START, StateType.RETRY)
        assertTrue(session.state.state.name, Screens.waitFor(30) { session.state.state in loading })
        val loader = session.getWebViewController()
        var bridge: JsBridge? = null
        assertTrue(Screens.waitFor(30) {
            bridge = loader.webView?.let { shadowOf(it).getJavascriptInterface("localJS") } as? JsBridge
            bridge != null
        })
        return bridge!!
    }

    /**
     * The page's message for [token], with its server time and its lifetime ([seconds]) in the form the SDK reads
     * (ClientToken: "KPSDK:DONE:<token>:<server time>:…", the eighth part "1-" and the lifetime keyed with the token).
     */
    fun message(token: String, seconds: Int = 3600): String {
        val lifetime = "1-" + Base64.getUrlEncoder().encodeToString(org.dalvenor.PayloadCodec.xorBytes("$seconds", token.take(4)))
        return "KPSDK:DONE:$token:${System.currentTimeMillis()}:0:0:0:$lifetime"
    }

    /** Passes the challenge: the page posts [token], and the core's session holds it. */
    fun pass(token: String = "pagetoken0001") {
        bridge().pMessage(message(token))
        assertTrue(NorvoMex.impl!!.stateMachine.isActive())
    }
}
