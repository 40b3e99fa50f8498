package com.pelvarel.mobileapp.core.domain.account

import com.pelvarel.mobileapp.core.common.exception.ClientRequestErrorResult
import com.pelvarel.mobileapp.core.data.signIn.model.SignInRequest
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase
import com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase
import com.pelvarel.mobileapp.core.domain.signin.SignInUseCase
import com.pelvarel.mobileapp.core.domain.signin.SignInUseCaseData
import com.pelvarel.mobileapp.core.testing.UseCases
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Sign-in and account use cases against the shop server: a refused sign-in ends its flow with the server's error, and
 * a guest's account call ends without an Account; a signed-in customer's account and loyalty answers are joined into one Account, which is
 * also kept for the screens that read the stored user info.
 */
@RunWith(ShopAppRunner::class)
class AccountUseCasesTest {
    @Test
    fun aWrongPasswordIsTheServersErrorAndAGuestGetsNoAccount() {
        val signIn = UseCases.of<SignInUseCase, SignInViewModel>()
        val refused = UseCases.failure(signIn(SignInUseCaseData(SignInRequest("jane.doe@example.com", "wrong-password"))))
        assertTrue(refused.toString(), refused is ClientRequestErrorResult)
        assertEquals(11001, (refused as ClientRequestErrorResult).error.code)

        // a guest has no token: the account call is not sent, and the use case ends without a made-up Account
        assertNotNull(UseCases.failure(UseCases.of<AccountInfoUseCase, FLXViewModel>()(None)))
    }

    @Test
    fun aSignedInCustomersAccountJoinsItsLoyaltyAndIsKept() {
        val authApi = ViewModels.get<MainViewModel>().authApi
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        try {
            val account = UseCases.first(UseCases.of<AccountInfoUseCase, FLXViewModel>()(None))
            assertEquals("jane.doe@example.com", account.emailAddress)
            assertEquals("Jane", account.firstName)
            assertEquals("1250", account.points)
            assertEquals("X2", account.tier)
            assertEquals("8000000001", account.flxNumber)
            assertTrue(account.loyaltyStatus)

            val kept = UseCases.of<GetUserInfoUseCase, PaymentInfoViewModel>()
            val stored = UseCases.first(kept(None))
            assertTrue(stored, stored.contains("\"emailAddress\":\"jane.doe@example.com\""))
        } finally {
            Screens.await { authApi.onLogout() } // the next test starts signed out
        }
    }
}
