package com.pelvarel.mobileapp.core.network

import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.testing.BotChallenge
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import io.norvomex.sdk.NorvoMex
import io.norvomex.sdk.NotReadyException
import java.net.URL
import kotlinx.coroutines.flow.first
import org.dalvenor.StateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Bot protection as the app starts it (PelvaRelApplication -> NorvoMex, the SDK's core): the test plays the challenge
 * page's script through the challenge web view's "localJS" bridge. The region config call (`fastly/client/v1/config`,
 * the one BotDetectionInterceptor hands to the SDK outside production) then carries the token to the shop server,
 * whose answer's fresh token the next call carries.
 */
@RunWith(ShopAppRunner::class)
class BotProtectionTest {
    @Test
    fun theChallengeTokenGoesWithTheRegionConfigCallAndABadMessageIsRefused() {
        val main = ViewModels.get<MainViewModel>()
        val session = NorvoMex.impl!!.stateMachine
        val bridge = BotChallenge.bridge()

        // a message that is no token: refused, the session has none and the protected call is not sent
        bridge.pMessage("")
        assertEquals(StateType.SLEEP, session.state.state)
        assertFalse(session.isActive())
        val refused = runCatching { Screens.await { main.fastlyConfigUseCase(None).first() } }.exceptionOrNull()
        assertTrue("$refused", generateSequence(refused) { it.cause }.any { it is NotReadyException })

        // the page's script posts its token: the session holds it for the shop's host
        bridge.pMessage(BotChallenge.message("pagetoken0001"))
        assertEquals(StateType.DONE, session.state.state)
        assertTrue(session.isActive())
        assertEquals(URL(System.getProperty("shop.baseUrl")).host, session.getDomainData()!!.domain)

        // the call carries the token to the shop server, whose answer refreshes it (the server's fresh token is the
        // one it received with ".r" added), and the next call carries the fresh one
        assertEquals("US", Screens.await { main.fastlyConfigUseCase(None).first() }.inferredCountryCode)
        assertEquals("pagetoken0001.r", session.getDomainData()!!.clientToken!!.token)
        Screens.await { main.fastlyConfigUseCase(None).first() }
        assertEquals("pagetoken0001.r.r", session.getDomainData()!!.clientToken!!.token)
        assertTrue(session.isActive())
    }
}
