/*
 * Handles each account the fetch emits. It copies the account's phone, verification, number and
 * loyalty fields into the sign-in state and clears the orders-loading flag. It then identifies the
 * contact to Urban Airship and sends a sign-in analytics event. When fetchSession is set, it also
 * loads session data.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.urbanairship.UAirship
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class FetchAccountInfoCollector(
    private val viewModel: SignInViewModel,
    private val scope: CoroutineScope,
    private val fetchSession: Boolean
) {
    suspend operator fun invoke(account: Account) {
        viewModel.setState {
            copy(
                userPhoneNumber = account.phoneNumber,
                phoneVerified = account.phoneVerified,
                flxNumber = account.flxNumber,
                loyaltyStatus = account.loyaltyStatus,
                isOrdersLoading = false,
            )
        }
        val airship = UAirship.shared()
        // With no customer id, no identify call is made, but the debug line still logs whatever
        // named user id the contact already holds.
        account.cCoreCustomerId?.let { airship.contact.identify(it) } // Set Named User ID for Urban Airship
        FlxLog.debug("SignInViewModel", "Named UserId: ${UAirship.shared().contact.namedUserId}", null)

        val analyticsData =
            viewModel.userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                "Account: Sign-in",
                "account"
            )

        // The await only waits for launch to return, not for the IO job, so analytics may still be
        // sending when session data is requested.
        scope.async {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                SendAnalyticsDataJob(analyticsData, account, viewModel).invoke()
            }
        }.await()

        if (fetchSession) {
            viewModel.getSessionData()
        }
    }
}
