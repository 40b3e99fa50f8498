/*
 * Renders the one-time code entry field for identity confirmation as a composable body, picking
 * one of two text field components by $lambdaId: 0 draws roundEdgeEditTextLite with explicit theme
 * colors and an error message, and any other id draws RoundEdgeEditText. Both branches read otp
 * and isError from the shared ConfirmYourIdentityState. Both send typed text to onOtpChange
 * through a ValueCallbackLambda and give the keyboard controller to a HideKeyboardAction. Callback
 * objects read back from the composer are replaced only when the composer's check on their
 * captured input is true or the value read equals Composer.Companion.a.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.navigation.callbacks.ValueCallbackLambda;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.core.common.exception.ApiError;
import com.pelvarel.mobileapp.core.common.exception.Failure;
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditTextKt;
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditTextLiteKt;
import com.pelvarel.mobileapp.core.designsystem.extensions.AccessibilityExtensionsKt;
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme;
import com.pelvarel.mobileapp.universalapplication.AppResources;
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetLambda;
import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmIdentityTextFieldContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 for the lite field with custom colors and error text, every
     * other value for the standard field.
     */
    public final int $lambdaId;
    public final ConfirmYourIdentityState $state;
    /**
     * Gets the field's new text; it is wrapped in a ValueCallbackLambda with id 5 in branch 0 and
     * id 6 in the other branch.
     */
    public final Function1 $onOtpChange;
    /**
     * May be null; HideKeyboardAction checks for null before hiding, and branch 0 also passes the
     * controller straight to the lite field.
     */
    public final SoftwareKeyboardController $keyboardController;

    /**
     * The id comes last here, although it is the first field declared.
     */
    public ConfirmIdentityTextFieldContent(ConfirmYourIdentityState confirmYourIdentityState, Function1 function1, SoftwareKeyboardController softwareKeyboardController, int i) {
        this.$lambdaId = i;
        this.$state = confirmYourIdentityState;
        this.$onOtpChange = function1;
        this.$keyboardController = softwareKeyboardController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function1 onOtpChange = this.$onOtpChange;
        Object empty = Composer.Companion.a;
        ConfirmYourIdentityState confirmYourIdentityState = this.$state;
        switch (this.$lambdaId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flags decide whether the field is built. For example, flags 2 give (0,
                // false) and flags 3 give (1, true). When composer.t returns false, no field is
                // built and composer.J() runs instead.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    // Both branches use the same full-width modifier and the tag
                    // verification_code_edit_text, so anything that finds the field by tag works
                    // whichever branch runs.
                    Modifier withTestTag = AccessibilityExtensionsKt.withTestTag(SizeKt.f(Modifier.Companion.a, 1.0f), "verification_code_edit_text");
                    String placeholder = LocalizationUtilsKt.getComposeLocalizedString(AppResources.string.otp_confirmation_placeholder, new Object[0], composer);
                    RoundedCornerShape shape = RoundedCornerShapeKt.a(FLTheme.getDimens(composer).cornerRadius);
                    String otp = confirmYourIdentityState.otp;
                    // A null otp is shown as an empty field rather than passed on as null.
                    String otpValue = otp == null ? "" : otp;
                    // Without a validation error, show the message of a failed API request instead
                    String errorMessage = confirmYourIdentityState.validationErrorMessage;
                    // A failure that is not a Failure.ApiRequestFailure, an ApiRequestFailure with
                    // no ApiError, or no failure at all leaves errorMessage null, so the field
                    // gets no error text.
                    if (errorMessage == null) {
                        Failure failure = confirmYourIdentityState.failure;
                        Failure.ApiRequestFailure apiRequestFailure;
                        if (failure instanceof Failure.ApiRequestFailure) {
                            apiRequestFailure = (Failure.ApiRequestFailure) failure;
                        } else {
                            apiRequestFailure = null;
                        }
                        if (apiRequestFailure != null) {
                            ApiError apiError = apiRequestFailure.getApiError();
                            if (apiError != null) {
                                errorMessage = apiError.getMessage();
                            } else {
                                errorMessage = null;
                            }
                        } else {
                            errorMessage = null;
                        }
                    }
                    String contentDescription = LocalizationUtilsKt.getComposeLocalizedString(AppResources.string.verification_code_required_content_description, new Object[0], composer);
                    // onSurface is read twice, here and into onSurfaceText, and the same theme
                    // value fills two separate color parameters of roundEdgeEditTextLite.
                    long onSurface = FLTheme.getColors(composer).onSurface;
                    long outlineVariant = FLTheme.getColors(composer).outlineVariant;
                    long onSurfaceText = FLTheme.getColors(composer).onSurface;
                    long outline = FLTheme.getColors(composer).outline;
                    long error = FLTheme.getColors(composer).error;
                    long background = FLTheme.getColors(composer).background;
                    OutlinedTextFieldDefaults outlinedTextFieldDefaults = OutlinedTextFieldDefaults.a;
                    TextFieldColors colors = OutlinedTextFieldDefaults.e(0L, 0L, 0L, 0L, 0L, FLTheme.getColors(composer).background, FLTheme.getColors(composer).surface, FLTheme.getColors(composer).surface, 0L, composer, 2147477247);
                    KeyboardOptions options = KeyboardOptions.a(3, 7, 115);
                    Object defaultCallback = composer.B();
                    // BottomSheetLambda(4) captures nothing from this call, so it is built only
                    // when the value read equals empty and is reused on every later pass.
                    if (defaultCallback == empty) {
                        defaultCallback = new BottomSheetLambda(4);
                        composer.u(defaultCallback);
                    }
                    boolean otpChangeChanged = composer.Q(onOtpChange);
                    Object otpChangeCallback = composer.B();
                    // A new ValueCallbackLambda is built only when composer.Q(onOtpChange) is true
                    // or nothing is stored yet. Otherwise the stored wrapper around the earlier
                    // onOtpChange is passed to the field.
                    if (otpChangeChanged || otpChangeCallback == empty) {
                        otpChangeCallback = new ValueCallbackLambda(5, onOtpChange);
                        composer.u(otpChangeCallback);
                    }
                    SoftwareKeyboardController softwareKeyboardController = this.$keyboardController;
                    boolean controllerChanged = composer.Q(softwareKeyboardController);
                    Object hideKeyboard = composer.B();
                    // The same pattern as the text callback, keyed on the controller, so a
                    // different controller instance gets a fresh HideKeyboardAction.
                    if (controllerChanged || hideKeyboard == empty) {
                        hideKeyboard = new HideKeyboardAction(softwareKeyboardController, 0);
                        composer.u(hideKeyboard);
                    }
                    // isError is passed separately from errorMessage, so the field can show as in
                    // error even when errorMessage is null. The controller goes in both directly
                    // and inside hideKeyboard.
                    RoundEdgeEditTextLiteKt.roundEdgeEditTextLite(placeholder, otpValue, confirmYourIdentityState.isError, (Function1) defaultCallback, (Function1) otpChangeCallback, withTestTag, 0L, outlineVariant, onSurface, outline, onSurfaceText, error, colors, background, shape, false, null, options, errorMessage, contentDescription, null, null, null, softwareKeyboardController, 0.0f, 0.0f, 0.0f, 0, (Function0) hideKeyboard, 0L, false, 0.0f, null, null, 0L, false, null, null, composer, 3072, 0, 0, 0, 1869709376, 127);
                } else {
                    composer.J();
                }
                return Unit.a;
            }
            default: {
                // This branch takes the same inputs as branch 0 but gives RoundEdgeEditText no
                // theme colors and no error message. Only isError marks a failure here, so an API
                // failure message is not shown.
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.t(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Modifier withTestTag2 = AccessibilityExtensionsKt.withTestTag(SizeKt.f(Modifier.Companion.a, 1.0f), "verification_code_edit_text");
                    String placeholder2 = LocalizationUtilsKt.getComposeLocalizedString(AppResources.string.otp_confirmation_placeholder, new Object[0], composer2);
                    RoundedCornerShape shape2 = RoundedCornerShapeKt.a(FLTheme.getDimens(composer2).cornerRadius);
                    String otp2 = confirmYourIdentityState.otp;
                    // Starts as the empty string and is overwritten only for a non-null otp, which
                    // gives the same result as branch 0.
                    String otpValue2 = "";
                    if (otp2 != null) {
                        otpValue2 = otp2;
                    }
                    KeyboardOptions options2 = KeyboardOptions.a(3, 7, 115);
                    String contentDescription2 = LocalizationUtilsKt.getComposeLocalizedString(AppResources.string.verification_code_required_content_description, new Object[0], composer2);
                    // contentDescriptionLabel and contentDescription2 load the same string
                    // resource and fill two adjacent parameters of RoundEdgeEditText.
                    String contentDescriptionLabel = LocalizationUtilsKt.getComposeLocalizedString(AppResources.string.verification_code_required_content_description, new Object[0], composer2);
                    Object defaultCallback2 = composer2.B();
                    if (defaultCallback2 == empty) {
                        defaultCallback2 = new BottomSheetLambda(4);
                        composer2.u(defaultCallback2);
                    }
                    boolean otpChangeChanged2 = composer2.Q(onOtpChange);
                    Object otpChangeCallback2 = composer2.B();
                    if (otpChangeChanged2 || otpChangeCallback2 == empty) {
                        // Uses id 6 here and id 5 in branch 0; both wrap the same onOtpChange.
                        otpChangeCallback2 = new ValueCallbackLambda(6, onOtpChange);
                        composer2.u(otpChangeCallback2);
                    }
                    SoftwareKeyboardController softwareKeyboardController2 = this.$keyboardController;
                    boolean controllerChanged2 = composer2.Q(softwareKeyboardController2);
                    Object hideKeyboard2 = composer2.B();
                    if (controllerChanged2 || hideKeyboard2 == empty) {
                        // Uses id 1 here and id 0 in branch 0; HideKeyboardAction acts the same
                        // for both.
                        hideKeyboard2 = new HideKeyboardAction(softwareKeyboardController2, 1);
                        composer2.u(hideKeyboard2);
                    }
                    RoundEdgeEditTextKt.RoundEdgeEditText(placeholder2, otpValue2, confirmYourIdentityState.isError, (Function1) defaultCallback2, (Function1) otpChangeCallback2, withTestTag2, shape2, null, null, 0L, false, null, null, null, options2, (Function0) hideKeyboard2, contentDescriptionLabel, contentDescription2, null, null, null, composer2, 3072, 0, 1851264);
                } else {
                    composer2.J();
                }
                return Unit.a;
            }
        }
    }
}
