/*
 * Runs edit-email validation when called with a Boolean, reading the current field values from the
 * captured state and reporting a value plus error text to the view model. Variant 0 checks the new
 * email, variant 1 the confirm password, and any other value covers both the empty new email case
 * and the confirm email match. Error text comes from validateEmail or from localized resources
 * looked up through the captured context, and the result is always Unit.INSTANCE.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.ui;

import android.content.Context;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.core.common.model.account.EmailValidationResult;
import com.pelvarel.mobileapp.universalapplication.AppResources;
import com.pelvarel.mobileapp.universalapplication.features.profile.state.EditEmailIdState;
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/* Validates one edit-email field; the variant selects which field. */
public final class EditEmailValidationLambda implements Function1 {
    public final EditEmailIdState state;
    public final EditEmailIdViewModel viewModel;
    public final Context context;
    public final int variant;

    public EditEmailValidationLambda(EditEmailIdState editEmailIdState, EditEmailIdViewModel editEmailIdViewModel, Context context, int variant) {
        this.variant = variant;
        this.state = editEmailIdState;
        this.viewModel = editEmailIdViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // z is a scratch flag shared by the branches; in the default branch the true and false
        // paths exclude each other, so the confirm email check always starts with z false.
        boolean z = false;
        switch (this.variant) {
            case 0:
                // Variant 0 acts only when the argument is false and the new email holds at least
                // one character; null or empty text leaves the view model untouched.
                if (!((Boolean) obj).booleanValue()) {
                    String newEmail = this.state.getNewEmail();
                    if (!(newEmail == null || newEmail.length() <= 0)) {
                        // The state is read a second time before use, and a null result from that
                        // read also skips the update.
                        String newEmail2 = this.state.getNewEmail();
                        if (newEmail2 != null) {
                            // The validator's message is forwarded whether or not the result is
                            // valid, so the view model gets whatever text the result carries.
                            this.viewModel.onNewEmailIdChanged(newEmail2, EditEmailIdViewModel.Companion.validateEmail(this.context, newEmail2).getMessage());
                            break;
                        }
                    }
                }
                break;
            case 1:
                if (!((Boolean) obj).booleanValue()) {
                    String confirmPassword = this.state.getConfirmPassword();
                    // Null and blank passwords are treated alike; for example "   " sets z through
                    // isBlank.
                    if (confirmPassword == null) {
                        z = true;
                    }
                    if (!z) {
                        z = StringsKt.isBlank(confirmPassword);
                    }
                    if (z) {
                        String localizedString = LocalizationUtilsKt.getLocalizedString(AppResources.string.password_empty_error, this.context);
                        // The view model is handed "" instead of the blank text, together with the
                        // localized empty-password error.
                        this.viewModel.onConfirmPasswordChanged("", localizedString);
                        break;
                    }
                }
                break;
            default:
                // With a true argument only the new email's emptiness is checked; a null or empty
                // value reports "" with the localized empty-address error, and a non-empty one
                // changes nothing.
                if (((Boolean) obj).booleanValue()) {
                    String newEmail3 = this.state.getNewEmail();
                    if (newEmail3 == null || newEmail3.length() == 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        this.viewModel.onNewEmailIdChanged("", LocalizationUtilsKt.getLocalizedString(AppResources.string.new_email_address_empty_error, this.context));
                    }
                }
                // With a false argument the confirm email is checked instead, and only when it
                // holds at least one character.
                if (!((Boolean) obj).booleanValue()) {
                    String confirmEmail = this.state.getConfirmEmail();
                    if (confirmEmail != null && confirmEmail.length() > 0) {
                        z = true;
                    }
                    if (z) {
                        String confirmEmail2 = this.state.getConfirmEmail();
                        if (confirmEmail2 != null) {
                            String errorMessage;
                            EmailValidationResult validateEmail = EditEmailIdViewModel.Companion.validateEmail(this.context, confirmEmail2);
                            // A bad format wins over the match check; only a valid address goes on
                            // to be compared with the new email.
                            if (!validateEmail.isValid()) {
                                errorMessage = validateEmail.getMessage();
                            } else {
                                if (confirmEmail2.equals(this.state.getNewEmail() == null ? "" : this.state.getNewEmail())) {
                                    errorMessage = "";
                                } else {
                                    errorMessage = LocalizationUtilsKt.getLocalizedString(AppResources.string.email_addresses_do_not_match, this.context);
                                }
                            }
                            // The confirm email text goes back unchanged together with the chosen
                            // error, which may be "".
                            this.viewModel.onConfirmEmailChanged(confirmEmail2, errorMessage);
                            break;
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
