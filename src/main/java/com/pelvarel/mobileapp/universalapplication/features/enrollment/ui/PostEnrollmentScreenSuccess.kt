/*
 * Shows the post-enrollment success screen. On entry it signs in with the email and password just
 * entered, unless the flow came from a release, and requests the privacy name-value pairs. The
 * sign-in state gates the primary button, which goes to the release product page or the shop, and
 * shows a progress indicator while loading. Legal link taps go through flags on the enrollment
 * view model. The dashboard button opens the account dashboard URL built by the privacy view
 * model.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentPelvaRelUrlsCallback
import com.pelvarel.mobileapp.core.designsystem.common.LocalTypographyProvider
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.checkInitialState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel

@Composable
fun PostEnrollmentSuccess(
    navigateToWebViewScreen: (WebViewDataArgs) -> Unit,
    enrollmentViewModel: EnrollmentViewModel,
    navigateToPhoneIdentityScreen: (url: String) -> Unit,
    navigateToShopScreen: (Boolean) -> Unit,
    navigateToReleasePdpScreen: () -> Unit,
    signInViewModel: SignInViewModel = hiltViewModel(),
    privacyViewModel: PrivacyViewModel = hiltViewModel(),
    navigateToAccountDashboard: (WebViewDataArgs) -> Unit
) {
    val enrollmentViewmodelState = enrollmentViewModel.currentAppState()
    val signInState = signInViewModel.currentAppState()
    val context = LocalContext.current

    //region Check for pelvarel URL request status, if not initialized then reset the pelvarel URLs
    if (enrollmentViewmodelState.pelvarelUrlsState.checkInitialState()) {
        // This runs in the composable body, not in an effect, so it repeats on every recomposition
        // while the URL state is still initial.
        enrollmentViewModel.setViewModelState("RESET_PELVAREL_URLS", true)
    }
    //endregion

    val email = enrollmentViewmodelState.emailDetails.email
    val password = enrollmentViewmodelState.enrollmentDetailsState.password

    // Keyed on Unit, so it runs once per entry into composition, and email and password are the
    // values read in that first composition. Sign-in with the new account is skipped for the
    // release flow, but the privacy pairs are always requested.
    LaunchedEffect(Unit) {
        if (!enrollmentViewmodelState.isEnrollFlowFromRelease) {
            signInViewModel.signInAuthenticate(email, password, screenTag = "Account: Sign-in")
        }
        privacyViewModel.getStateTransferNameValuePairs()
    }

    // A null language is passed on as an empty string.
    val language = enrollmentViewModel.countryRepository.getLanguage()
    PelvaRelLinks(
        enrollmentViewmodelState, context, enrollmentViewModel.pelvaRelUrlLink, language.orEmpty(), navigateToWebViewScreen
    )
    // This checks commonData.isFromRelease(), the same test onContinue uses to pick its
    // destination, so the label matches where the button goes. It is not the state's
    // isEnrollFlowFromRelease flag that decides whether sign-in runs above.
    val buttonLabel = when (enrollmentViewModel.commonData.isFromRelease()) {
        true -> getComposeLocalizedString(R.string.back_to_releases)
        else -> getComposeLocalizedString(R.string.btn_continue)
    }

    // Users judged non-North-American from the data store get the membership frame; everyone else
    // gets the default frame.
    val image =
        when (LocationUtils(context).isNonNorthAmericanUser(signInViewModel.dataStoreUtility)) {
            true -> R.drawable.membership_frame
            false -> R.drawable.frame
        }

    // The white logo is the title image, and the region-dependent frame chosen above is the main
    // screen image.
    val ppCall60Icon = painterResource(R.drawable.fl_logo_white)
    val ppCallIcon = painterResource(image)
    val commonErrorTile = getComposeLocalizedString(R.string.enrollment_success_heading)
    val commonErrorDescription =
        getComposeLocalizedString(R.string.enrollment_content_desc)
    val buttonDescription = getComposeLocalizedString(R.string.enrollment_dashboard_btn)
    // Both state snapshots are keys, so the lambda is rebuilt when either changes and reads the
    // current signInSuccess rather than a captured old value.
    val onContinue = remember(
        keys = arrayOf(
            enrollmentViewModel,
            signInState,
            signInViewModel,
            navigateToReleasePdpScreen,
            navigateToPhoneIdentityScreen,
            enrollmentViewmodelState,
            navigateToShopScreen
        )
    ) {
        {
            // Until signInSuccess is true, a tap on the primary button does nothing.
            if (signInState.signInSuccess) {
                if (enrollmentViewModel.commonData.isFromRelease()) {
                    navigateToReleasePdpScreen()
                } else {
                    navigateToShopScreen(true)
                }
            }
        }
    }

    // context is a key because getAccountDashboardUrl takes it, so a new context rebuilds the lambda.
    val onTapDashBoard = remember(
        keys = arrayOf(privacyViewModel, navigateToAccountDashboard, context)
    ) {
        {
            // getAccountDashboardUrl is called on each tap, not when the lambda is built.
            navigateToAccountDashboard(
                WebViewDataArgs(WebViewData(privacyViewModel.getAccountDashboardUrl(context)))
            )
        }
    }
    // adaParams reuse the heading and description resources shown on screen, and the image title
    // comes from the resource id of the current typography provider.
    PostEnrollmentScreen(
        screenComponentParams = PostEnrollmentScreenComponentParams(
            titlePainterResource = ppCall60Icon,
            screenPainterResource = ppCallIcon,
            textHeading = commonErrorTile,
            textDescription = commonErrorDescription,
            primaryBtnLabel = buttonLabel,
            tertiaryBtnLabel = buttonDescription,
            onPrimaryBtnClick = onContinue,
            visitFlxDashBoardClick = onTapDashBoard,
            imageContentScale = ContentScale.None
        ),
        // Each link sets its own flag in pelvarelUrlsState through the view model, as on the email
        // step; PelvaRelLinks above then opens the page.
        pelvaRelUrlsCallback = EnrollmentPelvaRelUrlsCallback(
            onUnsubscribeCallback = { enrollmentViewModel.setViewModelState("UNSUBSCRIBE_URL_STATE", true) },
            onGeneralMembersRulesCallback = { enrollmentViewModel.setViewModelState("GENERAL_MANAGER_RULES_STATE", true) },
            onTermsOfUseCallBack = { enrollmentViewModel.setViewModelState("TERMS_OF_USE_STATE", true) },
            onPrivacyStatementCallback = { enrollmentViewModel.setViewModelState("PRIVACY_STATE", true) },
            onFlxMemberTermsCallback = { enrollmentViewModel.setViewModelState("FLX_MEMBER_TERMS_STATE", true) },
            onFlxMemberPrivacyCallback = { enrollmentViewModel.setViewModelState("FLX_MEMBER_PRIVACY_STATE", true) }
        ),
        enrollmentData = enrollmentViewmodelState,
        adaParams = PostEnrollmentScreenComponentAdaParams(
            imgTitle = getComposeLocalizedString(LocalTypographyProvider.current.getTitleResId()),
            heading = getComposeLocalizedString(R.string.enrollment_success_heading),
            description = getComposeLocalizedString(R.string.enrollment_content_desc)
        )
    )
    // The indicator is emitted after the screen while sign-in is loading. The buttons stay in
    // place, which is why onContinue checks signInSuccess itself.
    if (signInState.isLoading) {
        ProgressIndicator()
    }
}
