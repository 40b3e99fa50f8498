package com.pelvarel.mobileapp.universalapplication

import androidx.core.content.edit
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.account.events.LogoutAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager
import com.pelvarel.mobileapp.universalapplication.features.shop.state.copyWithFlag
import com.pelvarel.mobileapp.universalapplication.features.shop.state.withFlags
import com.urbanairship.UAirship
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * eventLabel and moreInformation are used only in error tracking when the logout call fails.
 */
fun CoroutineScope.logoutSession(
    viewModel: MainViewModel,
    eventLabel: String,
    moreInformation: String
) {
    launch {
        val isLoggedIn = viewModel.authApi.isLoggedIn()

        // Nothing to sign out from, so no logout call and no sign-out analytics
        if (!isLoggedIn) return@launch

        val flow = viewModel.mainViewModelParams.logoutUseCase(None)
        // Separate child coroutine, so the sign-out analytics below are sent without waiting for
        // the logout call to finish.
        launch {
            flow
                .onStart { logoutSessionOnStart(viewModel) }
                .catch { exception ->
                    viewModel.setState { logoutErrorState(exception) }
                    ErrorTrackingUtils.trackErrorEvent(
                        AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
                            eventLabel,
                            exception.toFailure(),
                            null,
                            moreInformation,
                            "account"
                        ),
                        viewModel.userEventParams
                    )
                }
                .onCompletion {
                    // Sits after catch, so this cleanup runs whether the logout call succeeded or
                    // failed. catch has already consumed any error, so the session is always reset
                    // locally.
                    viewModel.authApi.refreshSession()

                    // Guest user info is cleared only when a preferred store was saved; with none,
                    // this step is skipped.
                    viewModel.commonData.getPreferredStore()?.let {
                        viewModel.clearGuestUserInfoUseCase(it)
                        viewModel.commonData.setPreferredStore(null)
                    }

                    viewModel.sharedPreferences.edit {
                        putBoolean("user_sign_in_info", false)
                    }
                    SelectedPaymentManager.setSelectedPayment(PaymentType.None)
                    // Last step, so loading is turned off only after local sign-in data and the
                    // chosen payment are cleared.
                    viewModel.setState {
                        this
                            .withLoading(false)
                            .copyWithFlag(true)
                            .withFlags(true)
                            .withLoggedIn(false)
                    }
                }
                .collect()
        }
        val analyticsDataModel = viewModel.userEventParams.analyticsDataMapper
            .createAnalyticsDataModel("Account: Sign-out", "account")
        viewModel.userEventParams.analyticsManager.trackEvent(
            LogoutAnalyticsEvents.LogoutEvent(
                viewModel.userEventParams.commonAnalytics.buildParams(analyticsDataModel)
            )
        )
        UAirship.shared().contact.reset()
    }
}

fun logoutSessionState(viewModel: MainViewModel) {
    viewModel.setState { this.withFlags(false) }
}

fun CoroutineScope.nonFlxMemberAnalytics(viewModel: MainViewModel, screenName: String) {
    launch {
        ScreenTrackingUtils.trackScreen(
            "Releases: Join FLX Rewards",
            screenName,
            viewModel.userEventParams
        )
    }
}
