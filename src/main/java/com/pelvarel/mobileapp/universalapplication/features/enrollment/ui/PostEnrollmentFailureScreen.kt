/*
 * Shows the enrollment failure screen and sets up its state. On every composition it resets the
 * PelvaRel URL flags when checkInitialState reports true. On first entry only, it clears session
 * data and then sets the enrollment data flag. It then renders PelvaRelLinks, wires the legal-link
 * callbacks and hands PostEnrollmentScreen its text, images and retry action, with wording chosen
 * by isEnrollInWeb.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentPelvaRelUrlsCallback
import com.pelvarel.mobileapp.core.designsystem.common.LocalCommonStringConfig
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.clearSessionData
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.checkInitialState

@Composable
fun PostEnrollmentFailureScreen(params: PostEnrollmentFailureParams) {
    val enrollmentViewModel = params.enrollmentViewModel
    val enrollmentState = enrollmentViewModel.currentAppState()
    val context = LocalContext.current

    // This check runs in the composable body rather than in an effect, so it is repeated on each
    // recomposition whenever checkInitialState returns true.
    if (enrollmentState.pelvarelUrlsState.checkInitialState())
        enrollmentViewModel.setViewModelState("RESET_PELVAREL_URLS", true)

    // Keying on Unit makes this block run once when the screen enters composition, not on
    // recompositions, so session data is cleared a single time. The enrollment data flag is set
    // only after clearSessionData returns.
    LaunchedEffect(Unit) {
        params.mainViewModel.clearSessionData()
        params.enrollmentViewModel.setViewModelState("ENROLLMENT_DATA_STATE", true)
    }

    // Reads the current enrollmentState, so flags set by the link callbacks below reach it on the
    // next recomposition. A null language becomes an empty string.
    PelvaRelLinks(
        state = enrollmentState,
        context = context,
        pelvaRelUrlLink = enrollmentViewModel.pelvaRelUrlLink,
        language = enrollmentViewModel.countryRepository.getLanguage().orEmpty(),
        navigateToWebViewScreen = params.navigateToWebViewScreen
    )

    // Each link sets its own flag in pelvarelUrlsState through the view model, as on the email
    // step; PelvaRelLinks above then opens the page.
    val urlCallback = EnrollmentPelvaRelUrlsCallback(
        { enrollmentViewModel.setViewModelState("UNSUBSCRIBE_URL_STATE", true) },
        { enrollmentViewModel.setViewModelState("GENERAL_MANAGER_RULES_STATE", true) },
        { enrollmentViewModel.setViewModelState("TERMS_OF_USE_STATE", true) },
        { enrollmentViewModel.setViewModelState("PRIVACY_STATE", true) },
        { enrollmentViewModel.setViewModelState("FLX_MEMBER_TERMS_STATE", true) },
        { enrollmentViewModel.setViewModelState("FLX_MEMBER_PRIVACY_STATE", true) },
    )

    // The arguments are positional and must follow the constructor's field order. isEnrollInWeb
    // picks both the description and the primary button label. The tertiary label and the
    // dashboard click are null. The ada description repeats the visible heading and description,
    // so the two stay the same.
    PostEnrollmentScreen(
        screenComponentParams = PostEnrollmentScreenComponentParams(
            painterResource(R.drawable.fl_logo_white),
            painterResource(R.drawable.flx_account_confirmation_error),
            getComposeLocalizedString(R.string.enrollment_failure_heading),
            if (params.isEnrollInWeb) getComposeLocalizedString(R.string.enrollment_failure_rewards_on_our_website)
            else getComposeLocalizedString(R.string.enrollment_failure_content_desc),
            if (params.isEnrollInWeb) getComposeLocalizedString(R.string.enroll_in_browser)
            else getComposeLocalizedString(R.string.enrollment_retry_btn),
            null,
            { params.handleTryAgainBtnClick(params.enrollmentViewModel, context) },
            null,
            ContentScale.None
        ),
        pelvaRelUrlsCallback = urlCallback,
        enrollmentData = enrollmentState,
        adaParams = PostEnrollmentScreenComponentAdaParams(
            imgTitle = getComposeLocalizedString(LocalCommonStringConfig.current.getTitleResId()),
            heading = getComposeLocalizedString(R.string.enrollment_failure_heading),
            description = if (params.isEnrollInWeb) getComposeLocalizedString(R.string.enrollment_failure_rewards_on_our_website)
            else getComposeLocalizedString(R.string.enrollment_failure_content_desc)
        )
    )
}
