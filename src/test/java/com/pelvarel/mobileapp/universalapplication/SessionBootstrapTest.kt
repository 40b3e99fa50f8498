package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.authstate.model.AuthState
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The session call MyApp makes at start (MainViewModel.getSessionData) against the shop server. */
@RunWith(ShopAppRunner::class)
class SessionBootstrapTest {
    @Test
    fun aGuestsSessionCallSettlesSignedOutInsteadOfLoading() {
        val viewModel = ViewModels.get<MainViewModel>()
        viewModel.getSessionData()
        val authState = viewModel.authApi.authStateFlow()
        Screens.waitFor(30) { authState.value != AuthState.Loading }
        assertEquals(AuthState.LoggedOut(AuthState.LogoutReason.OTHER), authState.value)
    }

    /**
     * The shop forgot the access token: the signed-in calls MainActivity makes at start are answered 401 11005,
     * SessionInterceptor marks the stored token expired and refreshes the session, and the Account tab's calls carry the new token.
     */
    @Test
    fun anExpiredTokenIsRefreshedAndTheAccountTabShowsThePoints() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val control = System.getProperty("shop.baseUrl") + "test/expire-tokens"
        fun refreshes() = JSONObject(URL(control).readText()).getInt("refreshes")
        val authApi = ViewModels.get<MainViewModel>().authApi
        val before = refreshes()
        assertEquals(200, (URL(control).openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.responseCode)
        try {
            val activity = Screens.open()
            assertTrue(Screens.waitFor(30) { refreshes() > before && authApi.isLoggedIn() })
            assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
            assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.shows(activity, "1,250 points") })
        } finally {
            Screens.await { authApi.onLogout() } // the next test starts signed out
        }
    }
}
