package com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount

import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class ConfirmYourAccountTest {
    private fun initiate(email: String): ConfirmYourAccountViewModel {
        val viewModel = ViewModels.get<ConfirmYourAccountViewModel>()
        viewModel.initiateEmail(email)
        Screens.waitFor(20) { viewModel.currentState.let { it.success || it.failure != null } }
        return viewModel
    }

    @Test
    fun sendsTheConfirmationEmailForAnAccount() {
        val state = initiate("sam.lee@example.com").currentState
        assertTrue(state.toString(), state.success)
    }

    @Test
    fun emailWithoutAnAccountIsShownAsSuch() {
        val state = initiate("nobody@example.com").currentState
        assertFalse(state.success)
        assertTrue(state.toString(), state.isEmailLinkExpired)
        assertFalse(state.isEmailNotSent)
    }
}
