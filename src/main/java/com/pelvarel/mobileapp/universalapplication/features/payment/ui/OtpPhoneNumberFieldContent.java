/*
 * Renders a phone-number input field from a ConfirmYourIdentityState, as a Function2 that takes a
 * Composer and changed flags. caseIndex 0 draws roundEdgeEditTextLite with theme colors, a border
 * that depends on the error state, and an error message taken from the state or its API failure.
 * Any other index draws RoundEdgeEditText with fewer settings and no error message. Both branches
 * read the mobile number from params.state and forward onValueChange. Each creates a
 * BottomSheetLambda and a SoftwareKeyboardAction only when the object read back from the composer
 * is empty (the action also when controllerChanged is true), then stores the new object with
 * composer.u.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.VisualTransformation;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.core.common.exception.ApiError;
import com.pelvarel.mobileapp.core.common.exception.Failure;
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditTextKt;
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditTextLiteKt;
import com.pelvarel.mobileapp.core.designsystem.components.SoftwareKeyboardAction;
import com.pelvarel.mobileapp.core.designsystem.extensions.AccessibilityExtensionsKt;
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme;
import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetLambda;
import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtpPhoneNumberFieldContent implements Function2 {
    public final int caseIndex;
    /**
     * Handed both to the text field and to the SoftwareKeyboardAction built inside invoke.
     */
    public final SoftwareKeyboardController controller;
    /**
     * Forwarded unchanged to the field as the value-change callback in both branches.
     */
    public final Function1 onValueChange;
    /**
     * Its state supplies the mobile number, error flag, error message and failure that both
     * branches read.
     */
    public final OtpPhoneNumberScreenParams params;

    /**
     * The final int becomes caseIndex: 0 selects the Lite field, and any other value selects the
     * standard field.
     */
    public OtpPhoneNumberFieldContent(OtpPhoneNumberScreenParams otpPhoneNumberScreenParams, Function1 function1, SoftwareKeyboardController softwareKeyboardController, int i) {
        this.caseIndex = i;
        this.params = otpPhoneNumberScreenParams;
        this.onValueChange = function1;
        this.controller = softwareKeyboardController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Objects read back from the composer are compared by identity with this value to decide
        // whether the two lambdas must be created.
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        SoftwareKeyboardController softwareKeyboardController = this.controller;
        Function1 function1 = this.onValueChange;
        OtpPhoneNumberScreenParams otpPhoneNumberScreenParams = this.params;
        Modifier.Companion companion = Modifier.Companion;
        VisualTransformation visualTransformation = VisualTransformation.Companion.a;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flags decide whether to render: intValue 2 gives t(0, false), while 3 gives
                // t(1, true). When t returns false, the else branch calls composer.J and nothing
                // is drawn.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    // Both branches tag the field "phone_number_edit_text", so a UI test finds it
                    // whichever variant is shown.
                    Modifier modifier = AccessibilityExtensionsKt.withTestTag(SizeKt.f(companion, 1.0f), "phone_number_edit_text");
                    String composeLocalizedString = LocalizationUtilsKt.getComposeLocalizedString(R.string.mobile_number_placeholder, new Object[0], composer);
                    RoundedCornerShape shape = RoundedCornerShapeKt.a(FLTheme.getDimens(composer).cornerRadius);
                    String composeLocalizedString2 = LocalizationUtilsKt.getComposeLocalizedString(R.string.mobile_number_required_content_description, new Object[0], composer);
                    ConfirmYourIdentityState confirmYourIdentityState = otpPhoneNumberScreenParams.state;
                    String str = confirmYourIdentityState.mobileNumber;
                    // A missing number is shown as empty text rather than null.
                    if (str == null) {
                        str = "";
                    }
                    // Fall back to the API error message when no explicit message is set
                    String message = confirmYourIdentityState.errorMessage;
                    if (message == null) {
                        ApiError apiError = null;
                        // Only a Failure.ApiRequestFailure contributes here; a null failure or any
                        // other Failure subtype leaves apiError null.
                        Failure.ApiRequestFailure apiRequestFailure = confirmYourIdentityState.failure instanceof Failure.ApiRequestFailure ? (Failure.ApiRequestFailure) confirmYourIdentityState.failure : null;
                        if (apiRequestFailure != null) {
                            apiError = apiRequestFailure.getApiError();
                        }
                        // If neither source has text, message stays null and is passed to the
                        // field as null.
                        message = apiError != null ? apiError.getMessage() : null;
                    }
                    long textColor = FLTheme.getColorSchemes(composer).colors.textPrimary;
                    long placeholderColor = FLTheme.getColorSchemes(composer).colors.textPlaceholder;
                    long labelColor = FLTheme.getColorSchemes(composer).colors.textPrimary;
                    long borderColor;
                    // In the error state the border uses textPrimary, otherwise borderDefault.
                    // Each color read sits between its own composer.R call, with a distinct
                    // integer, and a composer.L call.
                    if (confirmYourIdentityState.isError) {
                        composer.R(-1829193586);
                        borderColor = FLTheme.getColorSchemes(composer).colors.textPrimary;
                        composer.L();
                    } else {
                        composer.R(-1829083474);
                        borderColor = FLTheme.getColorSchemes(composer).colors.borderDefault;
                        composer.L();
                    }
                    // backgroundSecondary is read twice: once as containerColor for the field and
                    // once as fieldContainerColor for OutlinedTextFieldDefaults.e.
                    long backgroundColor = FLTheme.getColorSchemes(composer).colors.backgroundPrimary;
                    long containerColor = FLTheme.getColorSchemes(composer).colors.backgroundSecondary;
                    OutlinedTextFieldDefaults outlinedTextFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
                    long fieldContainerColor = FLTheme.getColorSchemes(composer).colors.backgroundSecondary;
                    // The palette result is only null-checked through getClass; the color actually
                    // used is Color.j, which fills two slots of the text field colors.
                    FLTheme.getPalette(composer).getClass();
                    long paletteColor = Color.j;
                    FLTheme.getPalette(composer).getClass();
                    // Only fieldContainerColor and paletteColor are supplied here; every other
                    // color argument is 0L.
                    TextFieldColors textFieldColors = OutlinedTextFieldDefaults.e(0L, 0L, 0L, 0L, 0L, fieldContainerColor, paletteColor, paletteColor, 0L, composer, 2147477247);
                    // The two branches build KeyboardOptions from different arguments: 4 and 6
                    // here, 3 and 7 in the other branch.
                    KeyboardOptions keyboardOptions = KeyboardOptions.a(4, 6, 115);
                    Object remembered = composer.B();
                    // A new BottomSheetLambda is created and stored only when the read object is
                    // empty; otherwise the object already read is reused as the field's fourth
                    // argument.
                    if (remembered == empty) {
                        remembered = new BottomSheetLambda(4);
                        composer.u(remembered);
                    }
                    Function1 function12 = (Function1) remembered;
                    boolean controllerChanged = composer.Q(softwareKeyboardController);
                    Object rememberedAction = composer.B();
                    // The keyboard action is rebuilt whenever controllerChanged is true or the
                    // read object is empty; this branch passes 29 and the other branch passes 28.
                    if (controllerChanged || rememberedAction == empty) {
                        rememberedAction = new SoftwareKeyboardAction(softwareKeyboardController, 29);
                        composer.u(rememberedAction);
                    }
                    // The controller goes in twice, once directly and once inside the action;
                    // message, which may be null, and the content description follow
                    // keyboardOptions.
                    RoundEdgeEditTextLiteKt.roundEdgeEditTextLite(composeLocalizedString, str, confirmYourIdentityState.isError, function12, function1, modifier, 0L, placeholderColor, textColor, borderColor, labelColor, backgroundColor, textFieldColors, containerColor, shape, false, visualTransformation, keyboardOptions, message, composeLocalizedString2, null, null, null, softwareKeyboardController, 0.0f, 0.0f, 0.0f, 5, (Function0) rememberedAction, 0L, false, 0.0f, null, null, 0L, false, null, null, composer, 3072, 1769472, 0, 0, 1735393344, 127);
                } else {
                    composer.J();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same render gate as the first branch, driven by the flags this invoke receives.
                if (composer2.t(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Modifier modifier2 = AccessibilityExtensionsKt.withTestTag(SizeKt.f(companion, 1.0f), "phone_number_edit_text");
                    String composeLocalizedString3 = LocalizationUtilsKt.getComposeLocalizedString(R.string.mobile_number_placeholder, new Object[0], composer2);
                    RoundedCornerShape shape2 = RoundedCornerShapeKt.a(FLTheme.getDimens(composer2).cornerRadius);
                    ConfirmYourIdentityState confirmYourIdentityState2 = otpPhoneNumberScreenParams.state;
                    String str2 = confirmYourIdentityState2.mobileNumber;
                    if (str2 == null) {
                        str2 = "";
                    }
                    KeyboardOptions keyboardOptions2 = KeyboardOptions.a(3, 7, 115);
                    String composeLocalizedString4 = LocalizationUtilsKt.getComposeLocalizedString(R.string.mobile_number_required_content_description, new Object[0], composer2);
                    // The same content-description resource is looked up twice, and the two equal
                    // strings fill two separate arguments of RoundEdgeEditText.
                    String composeLocalizedString5 = LocalizationUtilsKt.getComposeLocalizedString(R.string.mobile_number_required_content_description, new Object[0], composer2);
                    Object remembered2 = composer2.B();
                    if (remembered2 == empty) {
                        remembered2 = new BottomSheetLambda(4);
                        composer2.u(remembered2);
                    }
                    Function1 function13 = (Function1) remembered2;
                    boolean controllerChanged2 = composer2.Q(softwareKeyboardController);
                    Object rememberedAction2 = composer2.B();
                    if (controllerChanged2 || rememberedAction2 == empty) {
                        rememberedAction2 = new SoftwareKeyboardAction(softwareKeyboardController, 28);
                        composer2.u(rememberedAction2);
                    }
                    // This variant gets no theme colors, no error message and no border switch,
                    // but still receives isError, the mobile number and onValueChange.
                    RoundEdgeEditTextKt.RoundEdgeEditText(composeLocalizedString3, str2, confirmYourIdentityState2.isError, function13, function1, modifier2, shape2, null, null, 0L, false, visualTransformation, null, null, keyboardOptions2, (Function0) rememberedAction2, composeLocalizedString5, composeLocalizedString4, null, null, null, composer2, 3072, 48, 1849216);
                } else {
                    composer2.J();
                }
                return unit;
        }
    }
}
