package com.pelvarel.mobileapp.core.network

import android.net.ConnectivityManager
import com.pelvarel.mobileapp.core.common.authstate.model.AuthState
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.exception.NetworkUnavailableErrorResult
import com.pelvarel.mobileapp.core.common.model.signin.OauthToken
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.testing.BotChallenge
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The shop client's sign-in state (AuthApiImpl) and the headers its interceptors add, through the app's Hilt component
 * against the shop server.
 */
@RunWith(ShopAppRunner::class)
class AuthSessionTest {
    /** Sign-in keeps the server's token pair encrypted in the data store; sign-out clears it and the session keys. */
    @Test
    fun signInStoresTheTokenAndSignOutClearsIt() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val main = ViewModels.get<MainViewModel>()
        val authApi = main.authApi
        val store = main.dataStoreUtility
        assertTrue(authApi.isLoggedIn())
        val token = Screens.await { authApi.getOAuthToken() }!!
        assertNotNull(token.accessToken)
        val stored = Screens.await { store.getSavedObject(PreferencesKeys.oauthTokenObject, OauthToken.serializer(), true).first() }
        assertEquals(token.accessToken, stored?.accessToken)
        assertEquals(token.refreshToken, Screens.await { store.getSavedValues(PreferencesKeys.refreshToken, true).first() })

        Screens.await { authApi.onLogout() }
        assertEquals(AuthState.LoggedOut(AuthState.LogoutReason.EXPLICIT_LOGOUT), authApi.authStateFlow().value)
        assertNull(Screens.await { authApi.getOAuthToken() })
        assertNull(Screens.await { store.getSavedValues(PreferencesKeys.oauthTokenObject, false).first() })
        assertNull(Screens.await { store.getSavedValues(PreferencesKeys.refreshToken, false).first() })
    }

    /**
     * The shop no longer knows the member's tokens (revoked elsewhere): the session refresh that SessionRefreshManager
     * forces answers a signed-out session, and the member is signed out (FORCED_401) instead of staying signed in.
     */
    @Test
    fun aRefreshTheShopRefusesSignsTheMemberOut() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val authApi = ViewModels.get<MainViewModel>().authApi
        val token = Screens.await { authApi.getOAuthToken() }!!
        Screens.await { authApi.updateOauthToken(token.copy(accessToken = "revoked-access", refreshToken = "revoked-refresh")) }
        assertFalse(Screens.await { authApi.setLoggedIn(true) })
        assertEquals(AuthState.LoggedOut(AuthState.LogoutReason.FORCED_401), authApi.authStateFlow().value)
        assertFalse(authApi.isLoggedIn())
        assertNull(Screens.await { authApi.getOAuthToken() })
    }

    /** The country the user picked goes out in the region header of the shop's config call, which the server echoes. */
    @Test
    fun thePickedCountryIsSentWithTheRegionConfigCall() {
        val main = ViewModels.get<MainViewModel>()
        // the region config call is protected from bots: it goes out once the challenge has given a token
        BotChallenge.pass()
        Screens.await { main.dataStoreUtility.save(PreferencesKeys.userSelectedCountry, "CA", false) }
        assertEquals("CA", Screens.await { main.fastlyConfigUseCase(None).first() }.inferredCountryCode)
    }

    /**
     * Offline, the shop call never leaves the device: ConnectivityInterceptor publishes the lost connection and the
     * call fails with the app's network-unavailable result; back online the same call is answered again.
     */
    @Test
    fun anOfflineCallFailsAsNetworkUnavailableAndWorksOnceBackOnline() {
        val state = Screens.open().connectivityDataManager.connectivityState
        val main = ViewModels.get<MainViewModel>()
        BotChallenge.pass()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val failure = runCatching { Screens.await { main.fastlyConfigUseCase(None).first() } }.exceptionOrNull()
        assertEquals(NetworkUnavailableErrorResult, (failure as? ExecutionException)?.cause ?: failure)
        assertFalse(state.value)

        shadowOf(connectivity).setActiveNetworkInfo(online)
        assertEquals("US", Screens.await { main.fastlyConfigUseCase(None).first() }.inferredCountryCode)
        assertTrue(state.value)
    }
}
