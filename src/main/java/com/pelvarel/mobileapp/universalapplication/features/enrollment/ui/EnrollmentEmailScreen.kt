/*
 * Drives the email step of account enrollment: it reads enrollment state from the view model,
 * reacts to that state, and draws the email form plus the page links. EmailScreen works out where
 * the flow was opened from, then checks the state in a fixed order: link-flag reset, success,
 * already-registered dialog, then failure handling. It then builds callback bundles that write
 * back into the view model, so each user action becomes a state change that a later composition
 * acts on. EmailComponent lays out the form from those callbacks, and PelvaRelLinks opens a web
 * page once a link flag is set.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentEmailCallBack
import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentPelvaRelUrlsCallback
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditText
import com.pelvarel.mobileapp.core.designsystem.components.TextFieldError
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.universalapplication.R.string
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.EnrollmentNavLocal
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.checkInitialState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.core.designsystem.common.EnrollmentStringConfig

/**
 * Hosts the email step and wires user actions to the view model; the navigation lambdas are only
 * invoked in reaction to state, never directly from the form. navCont may be null, in which case
 * syncNavDestination leaves navigationSource as it was.
 */
@Composable
fun EmailScreen(
    navigateBack: () -> Unit,
    navigateToFirstLastNameScreen: () -> Unit,
    navigateToSignInScreen: () -> Unit,
    navigateToWebViewScreen: (WebViewDataArgs) -> Unit,
    enrollmentViewModel: EnrollmentViewModel,
    navCont: NavController?
) {
    val context = LocalContext.current
    val state = enrollmentViewModel.currentAppState()
    // Runs on every composition before any branch below, so navigationSource is already set when
    // the continue action passes it to enrollmentEmailCheck.
    syncNavDestination(EnrollmentEmailArgs(navCont, enrollmentViewModel))

    // The branches exclude each other and are checked in this order, so a pending link-state reset
    // is handled before success, the registered dialog or failures in the same composition.
    if (state.pelvarelUrlsState.checkInitialState()) {
        enrollmentViewModel.setViewModelState(
            "RESET_PELVAREL_URLS",
            true
        )
    } else if (state.isSuccess) {
        // These calls happen during composition, not in a callback: the screen navigates on,
        // clears error data, and then reports success back to the view model with setOnSuccess.
        navigateToFirstLastNameScreen.invoke()
        enrollmentViewModel.setViewModelState(
            "RESET_ERROR_DATA",
            true
        )
        enrollmentViewModel.setOnSuccess()
    } else if (state.isRegistered) {
        // The dialog exists only while this branch is taken, that is, while state.isRegistered
        // holds and the earlier branches do not apply.
        SignInAlertDialog(
            enrollmentViewModel = enrollmentViewModel,
            navigateToSignInScreen = navigateToSignInScreen
        )
    } else {
        // A null failure draws nothing. For codes 10002 and 10024 the handler's onErrorCode clears
        // error data and continues to the name screen, the same destination as success.
        state.failure?.let {
            UIErrorHandler(
                failure = it,
                codes = listOf(
                    10002,
                    10024
                ),
                onErrorCode = {
                    enrollmentViewModel.setViewModelState(
                        "RESET_ERROR_DATA",
                        true
                    )
                    navigateToFirstLastNameScreen.invoke()
                }
            )
        }
    }

    // Each link sets its own flag in pelvarelUrlsState through the view model. PelvaRelLinks then
    // opens a page when the matching flag is set.
    val onPelvaRelUrlsClick =
        EnrollmentPelvaRelUrlsCallback(
            onUnsubscribeCallback = {
                enrollmentViewModel.setViewModelState(
                    "UNSUBSCRIBE_URL_STATE",
                    true
                )
            },
            onGeneralMembersRulesCallback = {
                enrollmentViewModel.setViewModelState(
                    "GENERAL_MANAGER_RULES_STATE",
                    true
                )
            },
            onTermsOfUseCallBack = {
                enrollmentViewModel.setViewModelState(
                    "TERMS_OF_USE_STATE",
                    true
                )
            },
            onPrivacyStatementCallback = {
                enrollmentViewModel.setViewModelState(
                    "PRIVACY_STATE",
                    true
                )
            },
            onFlxMemberPrivacyCallback = {
                enrollmentViewModel.setViewModelState(
                    "FLX_MEMBER_PRIVACY_STATE",
                    true
                )
            },
            onFlxMemberTermsCallback = {
                enrollmentViewModel.setViewModelState(
                    "FLX_MEMBER_TERMS_STATE",
                    true
                )
            },
        )

    // Bundles back navigation, email edits and the checkbox into one callback object. Going back
    // clears error data first. The EMEA opt-in callback ignores both of its arguments.
    val onCancel =
        EnrollmentEmailCallBack(
            onNavigateUp = {
                enrollmentViewModel.setViewModelState(
                    "RESET_ERROR_DATA",
                    true
                )
                navigateBack.invoke()
            },
            setEmail = { email ->
                enrollmentViewModel.setEmail(email)
            },
            onChecked = { isChecked ->
                enrollmentViewModel.setViewModelState("CHECKED_STATE", isChecked)
            },
            onEmeaEmailOptIn = { _, _ -> },
        )

    // The helper's result is cast to a plain function. It is passed to the email field's focus and
    // IME handlers and to the buttons. It is separate from enrollmentViewModel.validateInputs,
    // which the continue action calls with the context and the current email and whose Boolean
    // result gates the network check.
    val validateInputs: () -> Unit = EnrollmentFirstLastNameAction(enrollmentViewModel, state, context, 0) as () -> Unit

    // A valid address is checked against existing accounts; the answer sets isSuccess or
    // isRegistered, which the branches above act on.
    val onContinueClick: () -> Unit = {
        if (enrollmentViewModel.validateInputs(context, state.emailDetails.email)) {
            // Only reached when validation passes; an invalid address makes no request.
            enrollmentViewModel.enrollmentEmailCheck(state.emailDetails.email, enrollmentViewModel.navigationSource)
        }
    }

    // Receives the state and the callback bundles only, so the form itself never touches the view
    // model.
    EmailComponent(
        state = state,
        onPelvaRelUrlsClick = onPelvaRelUrlsClick,
        onCancel = onCancel,
        validateInputs = validateInputs,
        onContinueClick = onContinueClick
    )

    // Composed on every pass, after the form. It shows a progress indicator while loading, or
    // opens the page whose link flag is set. The language falls back to an empty string when the
    // repository returns null.
    PelvaRelLinks(
        state = state,
        context = context,
        pelvaRelUrlLink = enrollmentViewModel.pelvaRelUrlLink,
        language = enrollmentViewModel.countryRepository.getLanguage().orEmpty(),
        navigateToWebViewScreen = navigateToWebViewScreen
    )
}

// Remembers which destination the enrollment flow was opened from.
@Composable
private fun syncNavDestination(emailArgs: EnrollmentEmailArgs){
    // Null when there is no controller, no current entry or no route; a null route matches no
    // branch below.
    val currentEntryRoute : String? = emailArgs.navController
        ?.currentBackStackEntry?.destination?.route

    // The first branch that matches wins, and matching is by substring. For example, a route
    // "NavDestinations.SHOP/detail" sets "NavDestinations.SHOP". A route containing none of the
    // five names leaves navigationSource unchanged.
    when {
        currentEntryRoute?.contains("NavDestinations.BAG") == true ->
            emailArgs.enrollmentViewModel?.navigationSource = "NavDestinations.BAG"
        currentEntryRoute?.contains("NavDestinations.ACCOUNT") == true ->
            emailArgs.enrollmentViewModel?.navigationSource = "NavDestinations.ACCOUNT"
        currentEntryRoute?.contains("NavDestinations.RELEASE") == true ->
            emailArgs.enrollmentViewModel?.navigationSource = "NavDestinations.RELEASE"
        currentEntryRoute?.contains("NavDestinations.SHOP") == true ->
            emailArgs.enrollmentViewModel?.navigationSource = "NavDestinations.SHOP"
        currentEntryRoute?.contains("NavDestinations.STOREMODE") == true ->
            emailArgs.enrollmentViewModel?.navigationSource = "NavDestinations.STOREMODE"
    }
}


/**
 * Draws the top bar with a back arrow that calls onNavigateUp, then a centred description line
 * below it.
 */
@Composable
private fun CreateAccountTopBar(back : EnrollmentEmailCallBack) {
    val context = LocalContext.current
    // The description resource id comes from the EnrollmentStringConfig supplied through the
    // EnrollmentNavLocal composition local, so the text depends on the hosting configuration.
    val appConfig: EnrollmentStringConfig = EnrollmentNavLocal.current

    // Resolved with the Context helper, while the other strings in this function use the Compose
    // helper.
    val signUpDescriptionStringResource =
        getLocalizedString(string.create_flx_account_content, context)

    val backButtonDescription =
        getComposeLocalizedString(string.go_back_one_page)

    // No action buttons are passed; the back description is shown as the bar's subtitle.
    CentreAlignedTopBarComponent(
        title = signUpDescriptionStringResource,
        actions = arrayListOf(),
        subtitle = backButtonDescription,
        showBack = true,
        onBackClick = { back.onNavigateUp.invoke() },
        textStyle = FLTheme.typography.titleText,
    )

    val automatedSignupDescription =
        getComposeLocalizedString(appConfig.getEnrollmentButtonResId())

    Text(
        modifier = Modifier
            .padding(
                horizontal = FLTheme.dimens.horizontalPadding,
                vertical = FLTheme.dimens.horizontalPadding
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        text = automatedSignupDescription,
        textAlign = TextAlign.Center,
        style = FLTheme.typography.bodyText,
        color = FLTheme.palette.body
    )
}

/**
 * Stateless layout of the email form. Every edit, focus change or button press goes out through
 * the passed callbacks, and the field shows whatever email and error text the state holds.
 */
@Composable
fun EmailComponent(
    state: EnrollmentDataState,
    onPelvaRelUrlsClick: EnrollmentPelvaRelUrlsCallback,
    onCancel: EnrollmentEmailCallBack,
    validateInputs: () -> Unit,
    onContinueClick: () -> Unit
) {

    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same FocusRequester survives recomposition; it is handed to
    // TextFieldError.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // A tap anywhere on the surface hides the keyboard and clears focus. Clearing focus can fire
    // the field's onFocusChanged, and with it validation.
    Box(
        modifier = Modifier
            .background(
                FLTheme.palette.surface,
                shape = RectangleShape
            )
            .fillMaxSize()
            .pointerInput(Unit) {
                // The Unit key keeps one gesture detector for the whole life of the Box, so the
                // captured keyboard controller and focus manager are those from the first
                // composition.
                detectTapGestures(onTap = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                })
            },
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The weighted column fills the space left over, which pushes the buttons and bottom
            // legal text to the bottom of the screen.
            Column(
                modifier = Modifier
                    .padding(top = FLTheme.dimens.contentPadding)
                    .fillMaxWidth()
                    .weight(1f, true)
            ) {

                CreateAccountTopBar(
                    back = onCancel
                )
                Spacer(modifier = Modifier.padding(top = FLTheme.dimens.verticalSpacing))

                // The field shows an error as soon as errorText is non-null. Each keystroke writes
                // through setEmail, so the text shown always comes back from state.
                RoundEdgeEditText(
                    value = state.emailDetails.email,
                    isError = state.emailDetails.errorText != null,
                    onValueChange = {
                        onCancel.setEmail.invoke(it)
                    },
                    onFocusChanged = {
                        validateInputs.invoke()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = FLTheme.dimens.contentPadding,
                            end = FLTheme.dimens.contentPadding
                        )
                        .focusable(),
                    label = getComposeLocalizedString(string.email),
                    shape =
                    RoundedCornerShape(FLTheme.dimens.cornerRadius),
                    leadingIcon = PelvaRelIcons.emailIcon,
                    onImeAction = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        validateInputs.invoke()
                        onContinueClick.invoke()
                    },
                    contentDescription = getComposeLocalizedString(string.email_required),
                )
                // Gets the remembered focus requester along with the error text from state.
                TextFieldError(
                    text = state.emailDetails.errorText,
                    errorFieldFocusRequester = focusRequester,
                )
                Spacer(modifier = Modifier.padding(top = FLTheme.dimens.fieldSpacing))

                // The checkbox block receives both callback bundles, so ticking it and tapping its
                // links go through the same view-model writes as the rest of the screen.
                EmailComponentCheckbox(state, onCancel, onPelvaRelUrlsClick)

            }
            // Back navigation is built from the callback bundle by EnrollmentEmailCallbackAction
            // with selector 1 and cast to a plain function.
            ContinueAndCancelButtons(
                validateInputs = validateInputs,
                navigateBack = EnrollmentEmailCallbackAction(onCancel, 1) as () -> Unit,
                onContinueButtonClick = onContinueClick,
            )
            // Each legal link reuses the URL callback bundle through EnrollmentPelvaRelUrlsAction
            // with a different selector, 0 to 4, and each result is cast to a plain function.
            BottomEmailCheckContent(
                onClickGeneralMembershipRules = EnrollmentPelvaRelUrlsAction(onPelvaRelUrlsClick, 0) as () -> Unit,
                onClickTermsOfUse = EnrollmentPelvaRelUrlsAction(onPelvaRelUrlsClick, 1) as () -> Unit,
                onClickPrivacyStatement = EnrollmentPelvaRelUrlsAction(onPelvaRelUrlsClick, 2) as () -> Unit,
                state = state,
                onClickFlxMemberTerms = EnrollmentPelvaRelUrlsAction(onPelvaRelUrlsClick, 3) as () -> Unit,
                onClickFlxMemberPrivacy = EnrollmentPelvaRelUrlsAction(onPelvaRelUrlsClick, 4) as () -> Unit,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = FLTheme.dimens.horizontalPadding,
                        end = FLTheme.dimens.horizontalPadding,
                        bottom = FLTheme.dimens.bottomPadding
                    ),
            )

        }
    }
}

/**
 * Not composable, so it can be called from composition or from a callback. It wraps the URL and
 * title in WebViewDataArgs and hands them to the navigation lambda.
 */
fun openWebView(
    context: Context,
    pelvaRelUrl: String,
    menuItemTitle: String,
    navigateToWebViewScreen: (WebViewDataArgs) -> Unit
) {
    // The accessibility text is built from a string resource, with "%@" passed as the placeholder
    // token and the page title as its value. No state-transfer pairs are sent, and the result code
    // is 0.
    navigateToWebViewScreen.invoke(
        WebViewDataArgs(
            WebViewData(
                url = pelvaRelUrl,
                title = menuItemTitle,
                accessibilityText = getLocalizedFormat(
                    string.title_webView_component_content_descrition,
                    context,
                    "%@",
                    menuItemTitle
                ),
                stateTransferNameValuePairs = null,
                resultCode = 0
            )
        )
    )
}

/**
 * Shows the dialog unconditionally, with widthFraction 0.99f. Both buttons clear error data; only
 * the primary button also goes to sign-in.
 */
@Composable
fun SignInAlertDialog(
    enrollmentViewModel: EnrollmentViewModel,
    navigateToSignInScreen: () -> Unit
) {
    FLAlertDialog(
        isVisible = true,
        title = getComposeLocalizedString(string.sign_title),
        description = getComposeLocalizedString(string.sign_description),
        widthFraction = 0.99f,
        primaryButtonText = getComposeLocalizedString(string.primary_sign_btn),
        secondaryButtonText = getComposeLocalizedString(string.btn_cancel),
        onPrimaryClick = {
            enrollmentViewModel.setViewModelState(
                "RESET_ERROR_DATA",
                true
            )
            navigateToSignInScreen.invoke()
        },
        onSecondaryClick = {
            enrollmentViewModel.setViewModelState(
                "RESET_ERROR_DATA",
                true
            )
        }
    )
}

/**
 * Opens at most one page per composition: the first true flag in the order below decides, and
 * every branch returns straight after acting. Loading takes priority over all link flags, so no
 * page opens while state.isLoading is true.
 */
@Composable
internal fun PelvaRelLinks(
    state: EnrollmentDataState,
    context: Context,
    pelvaRelUrlLink: AppUrls,
    language: String,
    navigateToWebViewScreen: (WebViewDataArgs) -> Unit
){
    when {
        // The explicit comparison with true means a null isLoading counts as not loading.
        state.isLoading == true -> {
            ProgressIndicator()
            return
        }
        // The title passed to the web view is resolved from a string resource with the given
        // context, the same way in every branch below.
        state.pelvarelUrlsState.unsubscribeUrl -> {
            openWebView(
                context,
                "https://help.shop-one.example/hc/en-us/articles/1001-Contact-Us",
                getLocalizedString(string.unsubscribe_text, context),
                navigateToWebViewScreen = navigateToWebViewScreen
            )
            return
        }
        state.pelvarelUrlsState.generalMembersRulesUrl -> {
            openWebView(
                context,
                "https://help.shop-two.example/hc/en-us/articles/1002-Membership-Terms-and-Conditions",
                getLocalizedString(string.general_membership_rules_Text, context),
                navigateToWebViewScreen = navigateToWebViewScreen
            )
            return
        }
        state.pelvarelUrlsState.termsOfUseUrl -> {
            openWebView(
                context,
                "https://help.shop-one.example/hc/en-us/articles/1003-Terms-of-Use",
                getLocalizedString(string.termsOfUse_Text, context),
                navigateToWebViewScreen = navigateToWebViewScreen
            )
            return
        }
        state.pelvarelUrlsState.privacyStatementUrl -> {
            openWebView(
                context,
                "https://help.shop-one.example/hc/en-us/articles/1004-Privacy-Statement",
                getLocalizedString(string.privacyStatement_Text, context),
                navigateToWebViewScreen = navigateToWebViewScreen
            )
            return
        }
        state.pelvarelUrlsState.flxMemberPrivacyUrl -> {
            openWebView(
                context,
                "https://help.shop-one.example/hc/en-us/articles/1004-Privacy-Statement",
                getLocalizedString(string.privacyStatement_Text, context),
                navigateToWebViewScreen = navigateToWebViewScreen
            )
            return
        }
        state.pelvarelUrlsState.flxMemberTermsUrl -> {
            openWebView(
                context,
                "https://help.shop-two.example/hc/en-us/articles/1002-Membership-Terms-and-Conditions",
                getLocalizedString(string.flx_membership_terms, context),
                navigateToWebViewScreen = navigateToWebViewScreen
            )
            return
        }
    }
}
