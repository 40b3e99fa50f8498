/*
 * Shows the password reset screen, where the user enters an email that the view model validates.
 * The screen then reacts to the view model's state by showing progress, navigating to a
 * confirmation route or showing client request errors. ForgotPasswordScreen reads the email, last
 * error and state from the view model and passes them, with callbacks, into ForgotPasswordForm,
 * which keeps no state of its own. Cancel pops the back stack, and the terms action opens a web
 * view with the view model's terms URL. The JvmName annotation fixes the JVM class name that holds
 * these top-level functions.
 */
@file:JvmName("ForgotPasswordScreenKt")

package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.exception.ClientRequestErrorResult
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.designsystem.common.LocalCommonStringConfig
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditText
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withContentDescriptionAndTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.state.ForgotPasswordState
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView

/**
 * # ForgotPasswordScreen Composable
 *
 * The ForgotPasswordScreen composable represents the screen for allowing the user to reset their password.
 *
 *
 * @param navController Instance of the [NavHostController]
 * @param forgotPasswordViewModel [ForgotPasswordViewModel] instance
 */
@Composable
fun ForgotPasswordScreen(
  navController: NavHostController,
  forgotPasswordViewModel: ForgotPasswordViewModel,
) {
  // The context is captured during composition so that the validateInputs lambda can hand it to
  // the view model later, from a non-composable click or focus callback.
  val context = LocalContext.current

  // Because the key is Unit, the analytics screen call runs once when the screen enters
  // composition, not on every recomposition.
  LaunchedEffect(key1 = Unit, block = {
    forgotPasswordViewModel.screenCallForgotPasswordAnalytics("Account: Sign-in: Forgot Password")
  })

  // Reading the .value of the view model's states here makes this screen recompose when the email
  // or lastError changes. onContinueClick is a ForgotPasswordToggleAction built with the view
  // model and 1, then cast to a no-argument function type. The cast succeeds only if that object
  // is such a function; otherwise it throws ClassCastException during composition.
  ForgotPasswordForm(
    email = forgotPasswordViewModel.email.value,
    emailError = forgotPasswordViewModel.lastError.value?.message,
    setEmail = { forgotPasswordViewModel.setEmail(it) },
    validateInputs = { forgotPasswordViewModel.validateInputs(context) },
    backs = ForgotPasswordCallBacks(
      onContinueClick = ForgotPasswordToggleAction(forgotPasswordViewModel, 1) as () -> Unit,
      onCancelClick = {
        navController.popBackStack()
      },
      onTermsClick = {
        navController.navigateToWebView(WebViewDataArgs(WebViewData(forgotPasswordViewModel.pelvaRelUrlLink.getTermsUrl())), null)
      },
    ),
  )

  // This block is emitted after the form on each recomposition, so any state-dependent content
  // appears alongside the form rather than replacing it.
  when (val currentState = forgotPasswordViewModel.state.value) {
    ForgotPasswordState.Initial -> {
      // Nothing to render
    }
    // While the request is loading, the progress indicator is composed in addition to the form.
    ForgotPasswordState.Loading -> ProgressIndicator()
    ForgotPasswordState.Success -> {
      // Keying on currentState starts the navigation once when the state becomes Success, and
      // further recompositions in Success do not navigate again. If the state leaves Success and
      // later returns, the effect re-enters composition and navigates again.
      LaunchedEffect(key1 = currentState) {
        navController.navigate("confirmation_route")
      }
    }
    // Resend and any state not matched above add nothing to the screen.
    ForgotPasswordState.Resend -> {
    }
    is ForgotPasswordState.Error -> {
      (currentState.throwable as? ClientRequestErrorResult)?.let {
        // Only an error whose throwable is a ClientRequestErrorResult is converted and shown. An
        // Error holding any other throwable renders nothing here.
        UIErrorHandler(it.toFailure())
      }
    }
    else -> {
    }
  }
}

/**
 * # ForgotPasswordForm Composable
 *
 * The ForgotPasswordForm composable renders the email input used to request a password reset,
 * with an error message below the field when [emailError] is set.
 *
 * @param email current Email value.
 * @param emailError error message for the Email input, or null if there is none.
 * @param setEmail function to set Email value in viewModel on input change.
 * @param validateInputs function to validate Email Input.
 * @param backs [ForgotPasswordCallBacks] containing callbacks.
 */
@Composable
fun ForgotPasswordForm(
  email: String,
  emailError: String?,
  setEmail: (String) -> Unit,
  validateInputs: () -> Unit,
  backs: ForgotPasswordCallBacks,
) {
  // The controller can be null, so the IME action below uses a safe call and does nothing in that
  // case.
  val softwareKeyboardController = LocalSoftwareKeyboardController.current

  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(FLTheme.colors.background, shape = RectangleShape),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // weight(1f) gives this column all the height left over after the bottom button column, which
    // keeps the buttons at the bottom of the screen.
    Column(
      modifier = Modifier
        .padding(top = FLTheme.dimens.screenPadding)
        .fillMaxWidth()
        .weight(1f, fill = true),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Image(
        painterResource(R.drawable.fl_logo_white),
        contentDescription = getComposeLocalizedString(LocalCommonStringConfig.current.getTitleResId()),
      )
      Text(
        text = getComposeLocalizedString(R.string.enter_email),
        modifier = Modifier
          .padding(horizontal = FLTheme.dimens.contentPadding, vertical = FLTheme.dimens.contentPadding)
          .fillMaxWidth()
          .wrapContentHeight()
          .withContentDescriptionAndTestTag(
            contentDescription = getComposeLocalizedString(R.string.enter_email_ada),
            testTag = "description_text",
          ),
        color = FLTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = FLTheme.typography.body,
      )

      // isError follows emailError, but errorMessage is always the fixed required-field string,
      // while the view model's own message is shown in the Text below. Validation runs on every
      // focus change. Each keystroke goes to setEmail, and the field shows whatever value comes
      // back through email.
      RoundEdgeEditText(
        label = getComposeLocalizedString(R.string.email),
        value = email,
        isError = (emailError != null),
        onFocusChanged = { validateInputs() },
        onValueChange = { setEmail(it) },
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            start = FLTheme.dimens.screenPadding,
            end = FLTheme.dimens.screenPadding,
            bottom = FLTheme.dimens.screenPadding,
          ),
        shape = RoundedCornerShape(FLTheme.dimens.componentHeight),
        leadingIcon = PelvaRelIcons.email,
        errorMessage = getComposeLocalizedString(R.string.email_field_required),
        onImeAction = { softwareKeyboardController?.hide() },
      )
      // The view model's message is shown verbatim under the field. For example, a lastError
      // message of "Invalid email" appears here in the error colour.
      if (emailError != null) {
        Text(
          modifier = Modifier
            .padding(bottom = FLTheme.dimens.screenPadding),
          text = emailError,
          color = FLTheme.colors.errorText,
          textAlign = TextAlign.Center,
          style = FLTheme.typography.body,
        )
      }
      // This opens the terms in the web view.
      TextButton(onClick = ForgotPasswordCallbackInvoker(backs, 1) as () -> Unit) {
        // The enclosing button's onClick is a ForgotPasswordCallbackInvoker built with backs and 1
        // and cast to a no-argument function, so the same cast rule as onContinueClick applies.
        Text(text = getComposeLocalizedString(R.string.terms_and_conditions))
      }
    }

    Column(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
    ) {
      // Each tap runs validateInputs before onContinueClick. Because validateInputs returns
      // nothing, the form does not check its outcome, and the continue callback runs either way.
      PrimaryButton(
        text = getComposeLocalizedString(R.string.continue_text),
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            start = FLTheme.dimens.contentPadding,
            end = FLTheme.dimens.contentPadding,
            bottom = FLTheme.dimens.itemSpacing,
          )
          .height(FLTheme.dimens.componentHeight)
          .align(Alignment.CenterHorizontally),
        shape = RoundedCornerShape(FLTheme.dimens.buttonCornerRadius),
        onClick = {
          validateInputs()
          backs.onContinueClick()
        },
      )
      // onClick is a ForgotPasswordCallbackInvoker built with backs and 0 and cast to a
      // no-argument function, in the same way as the terms button.
      TertiaryButton(
        text = getComposeLocalizedString(R.string.btn_cancel),
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            start = FLTheme.dimens.contentPadding,
            end = FLTheme.dimens.contentPadding,
            bottom = FLTheme.dimens.contentPadding,
          )
          .height(FLTheme.dimens.componentHeight)
          .align(Alignment.CenterHorizontally),
        onClick = ForgotPasswordCallbackInvoker(backs, 0) as () -> Unit,
      )
    }
  }
}
