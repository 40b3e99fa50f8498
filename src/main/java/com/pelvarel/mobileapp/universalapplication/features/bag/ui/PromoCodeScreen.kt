/*
 * Shows a bag sheet where the user types a promo code and submits it through a view model, with a
 * loading overlay on top while the view model reports loading. A local pending flag (isValidCode)
 * links each submit to the later state updates: a refusal turns the field into an error, and an
 * accepted cart response closes the sheet through onClose. Toast messages from the view model are
 * shown while the screen is composed. When the screen leaves composition, the view model's state
 * is reset.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.roundEdgeEditTextLite
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.observeAppState
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.PromoCodeBagViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * currentSheet serves as both the button label and the start of its accessibility label, and
 * plpBagView is passed unchanged to addPromoCode.
 */
@Composable
fun PromoCodeScreen(
    currentSheet: String,
    plpBagView: Boolean,
    onClose: (String) -> Unit,
    viewModel: PromoCodeBagViewModel = hiltViewModel()
) {
    val hostContext = LocalContext.current
    // True only between a non-blank submit and the first state update handled for it; editing the
    // text also clears it.
    var isValidCode by remember { mutableStateOf(false) }
    var promoCodeText by remember { mutableStateOf("") }
    // Resolved on every recomposition; it is the fallback text for a blank entry and for a refusal
    // without a server message.
    val promoCodeError = getComposeLocalizedString(AppResources.string.promo_code_error)
    // remember keeps the first value, so later changes to promoCodeError reach the field only
    // through the assignments below.
    var errorMessage by remember { mutableStateOf(promoCodeError) }
    var isError by remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collected against the lifecycle; this screen reads only isLoading from it, for the overlay.
    val viewState by viewModel.collectAppStateWithLifecycle(lifecycleOwner.lifecycle)

    // With a Unit key this runs once per entry into composition; collectLatest suspends for as
    // long as the screen stays composed, so toasts keep showing until it leaves.
    LaunchedEffect(Unit) {
        isValidCode = false
        viewModel.toastFlow.collectLatest {
            hostContext.showToast(it, 0)
        }

    }

    // Resetting on dispose keeps an earlier error or cart response from being acted on when the
    // sheet is opened again.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.resetState()
        }
    }

    // Both checks need isValidCode, and the first one clears it, so a single update triggers at
    // most one branch. For example, an update with isError true and a cart response shows the
    // error and leaves the sheet open.
    viewModel.observeAppState { state ->
        // A refused code flags the field with the server's message (else the generic one) and
        // keeps the sheet open.
        if (isValidCode && state.isError) {
            isValidCode = false
            isError = true
            errorMessage = state.errorMessage?.takeIf { it.isNotEmpty() } ?: promoCodeError
        }
        // Closes the sheet once the entered code was accepted
        if (isValidCode && !isError && state.cartResponse != null) {
            // Clearing the flag before onClose keeps repeated emissions of the same state from
            // closing the sheet twice.
            isValidCode = false
            onClose(errorMessage)
        }
    }

    Box {
        Column {
            Spacer(
                modifier = Modifier.width(FLTheme.dimens.sectionSpacing)
            )
            Column(
                modifier = Modifier.padding(
                    horizontal = FLTheme.dimens.contentPadding
                )
            ){
                // Shared with the field and with the IME action, which hides the keyboard; a null
                // controller is skipped through the safe call.
                val keyboardController = LocalSoftwareKeyboardController.current

                // Positional arguments in order: the label, the current text, the error flag, an
                // empty callback, then the text-change handler.
                roundEdgeEditTextLite(
                    getComposeLocalizedString(AppResources.string.title_promo_code),
                    promoCodeText,
                    isError,
                    { },
                    { changedText ->
                        promoCodeText = changedText
                        // Editing drops any error and any pending submit, so a state update
                        // arriving after the user changed the text does not close the sheet; the
                        // view model's last refusal is cleared too, so it cannot flag the next code.
                        isError = false
                        isValidCode = false
                        viewModel.resetState()
                    },
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = FLTheme.dimens.contentPadding),
                    backgroundColor = FLTheme.colorSchemes.colors.textInputRest,
                    textColor = FLTheme.colorSchemes.colors.textPrimary,
                    errorColor = FLTheme.colorSchemes.colors.textInputLabelRest,
                    borderColor = if (isError) FLTheme.colorSchemes.colors.textInputLabelRest else FLTheme.colorSchemes.colors.textInputHelper,
                    errorLabelColor = FLTheme.colorSchemes.colors.textInputLabelRest,
                    colors = OutlinedTextFieldDefaults.colors(
                        cursorColor = FLTheme.colorSchemes.colors.textInputFocused,
                        focusedBorderColor = FLTheme.palette.transparent,
                        unfocusedBorderColor = FLTheme.palette.transparent
                    ),
                    accentColor = FLTheme.colorSchemes.colors.textInputFocused,
                    shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                    errorText = errorMessage,
                    placeholder = getComposeLocalizedString(AppResources.string.promo_code_not_required),
                    keyboardController = keyboardController,
                    maxLines = 5,
                    onImeAction = { keyboardController?.hide() }
                )

                // A width spacer inside a Column, so it adds no vertical gap.
                Spacer(
                    modifier = Modifier.width(FLTheme.dimens.itemSpacing)
                )
            }

            // A full-width rule of dividerThickness height that separates the input area from the
            // action row.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(FLTheme.dimens.dividerThickness),
                color = Color(FLTheme.palette.tintN0)
            )

            // The single button fills the row, so the centered spacedBy arrangement has no visible
            // effect here.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(FLTheme.dimens.contentPadding),
                horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The accessibility label joins currentSheet directly to the localized activation
                // hint, with no separator added in code.
                PrimaryButton(
                    text = currentSheet,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = FLTheme.colorSchemes.colors.btnAltSolidRest,
                        contentColor = FLTheme.colorSchemes.colors.btnAltSolidLabelRest
                    ),
                    onClick = {
                        // Validates the entered code before submitting it
                        if (promoCodeText.isBlank()) {
                            // Whitespace-only text such as "  " counts as blank: it shows the
                            // generic message and sends no request.
                            errorMessage = promoCodeError
                            isError = true
                        } else {
                            isError = false
                            // The flag is set before the call so that the state update caused by
                            // this submit is recognized by observeAppState as the answer to it.
                            isValidCode = true
                            viewModel.addPromoCode(promoCodeText, plpBagView)
                        }
                    },
                    accessibilityLabel = "$currentSheet${getComposeLocalizedString(AppResources.string.btn_double_tap_to_activate)}"
                )
            }
        }
        // AppLoader overlay
        if (viewState.isLoading) {
            // Declared after the Column inside the same Box, so it draws on top and
            // matchParentSize makes it cover the whole sheet.
            LoadingOverlay(modifier = Modifier
                .matchParentSize())
        }
    }
}

/**
 * Draws a 20% alpha tint of the primary text color over the area given by the modifier, with a
 * progress indicator inside; the caller sets the size.
 */
@Composable
public fun LoadingOverlay(modifier: Modifier) {
    Box(
        modifier = modifier
            .background(FLTheme.colorSchemes.colors.textPrimary.copy(alpha = 0.2f), shape = RectangleShape)
    ) {
        ProgressIndicator()
    }
}
