package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.authstate.model.AuthState
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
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
}
