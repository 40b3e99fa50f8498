/*
 * One no-argument callback class serves two flows chosen by $lambdaId, and the branch decides how
 * each generic field is cast. Id 0 drives identity confirmation: it sends
 * ConfirmYourIdentityViewModel a phone-verification action for a given number, or a SendOtp action
 * with the mobile number from the current ConfirmYourIdentityState. Any other id saves shoe sizes
 * through ShoppingPreferencesViewModel, can run an extra callback first and can navigate
 * afterwards. Callers must pass field types that match the branch, or the casts throw
 * ClassCastException.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.universalapplication.features.payment.actions.ConfirmYourIdentityAction;
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationArgs;
import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState;
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.model.SaveShoeSizesParams;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.SaveShoeSizesScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentScreenActionCallback implements Function0 {
    public final int $lambdaId;
    /**
     * An OtpVerificationArgs for id 0 and a SaveShoeSizesParams for other ids.
     */
    public final Object $args;
    /**
     * For id 0, true sends ChangeVerifyMobileNumber instead of InitiateVerifyPhoneNumber. For
     * other ids, true runs the extra callback and skips navigation after a save.
     */
    public final boolean $alternateFlow;
    /**
     * A ConfirmYourIdentityViewModel for id 0 and a Function0 for other ids.
     */
    public final Object $viewModelOrCallback;
    /**
     * A String phone number for id 0 and a ShoppingPreferencesViewModel for other ids.
     */
    public final Object $numberOrViewModel;
    /**
     * A MutableState holding ConfirmYourIdentityState for id 0 and the Context used for navigation
     * for other ids.
     */
    public final Object $stateOrContext;

    /**
     * The boolean comes last here, although it is declared third among the fields.
     */
    public PaymentScreenActionCallback(int i, Object obj, Object obj2, Object obj3, Object obj4, boolean z) {
        this.$lambdaId = i;
        this.$args = obj;
        this.$alternateFlow = z;
        this.$viewModelOrCallback = obj2;
        this.$numberOrViewModel = obj3;
        this.$stateOrContext = obj4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$lambdaId) {
            case 0:
                OtpVerificationArgs otpVerificationArgs = (OtpVerificationArgs) this.$args;
                ConfirmYourIdentityViewModel confirmYourIdentityViewModel = (ConfirmYourIdentityViewModel) this.$viewModelOrCallback;
                // When isPhoneVerification is false, neither the number field nor alternateFlow is
                // read; only the state's mobileNumber is used.
                if (otpVerificationArgs.isPhoneVerification) {
                    boolean z = this.$alternateFlow;
                    String str = (String) this.$numberOrViewModel;
                    if (z) {
                        confirmYourIdentityViewModel.handleAction(new ConfirmYourIdentityAction.ChangeVerifyMobileNumber(str));
                    } else {
                        confirmYourIdentityViewModel.handleAction(new ConfirmYourIdentityAction.InitiateVerifyPhoneNumber(str));
                    }
                } else {
                    // The state is read when the callback runs, so the latest mobileNumber is
                    // sent, not the one present at construction.
                    confirmYourIdentityViewModel.handleAction(new ConfirmYourIdentityAction.SendOtp(((ConfirmYourIdentityState) ((MutableState) this.$stateOrContext).getValue()).mobileNumber));
                }
                return Unit.a;
            default:
                boolean z2 = this.$alternateFlow;
                // The extra callback runs before any save, whether or not sizes are selected.
                if (z2) {
                    ((Function0) this.$viewModelOrCallback).invoke();
                }
                ShoppingPreferencesViewModel shoppingPreferencesViewModel = (ShoppingPreferencesViewModel) this.$numberOrViewModel;
                boolean hasSelectedSizes = ((ShoppingPrefsState) shoppingPreferencesViewModel.getCurrentState()).hasSelectedSizes;
                SaveShoeSizesParams saveShoeSizesParams = (SaveShoeSizesParams) this.$args;
                // With sizes selected, the current set from selectedSizesAlias is saved. Without,
                // saveShoppingSizes is called instead, and nothing is saved when categoryId is
                // null.
                if (hasSelectedSizes) {
                    Set selectedSizes = (Set) ((SnapshotMutableStateImpl) shoppingPreferencesViewModel.selectedSizesAlias).getValue();
                    shoppingPreferencesViewModel.saveSelectedSizes(true, saveShoeSizesParams.categoryId, saveShoeSizesParams.categoryName, saveShoeSizesParams.categoryPdpName, selectedSizes, false);
                    // Navigation happens only when alternateFlow is false and navController is
                    // non-null. For example, alternateFlow true with sizes selected saves without
                    // navigating here.
                    if (!z2) {
                        NavController navController = saveShoeSizesParams.navController;
                        if (navController != null) {
                            SaveShoeSizesScreenKt.navigateAfterSave(true, saveShoeSizesParams.isFromManageShoppingPref, navController, false, (Context) this.$stateOrContext);
                        }
                    }
                } else {
                    String str2 = saveShoeSizesParams.categoryId;
                    if (str2 != null) {
                        shoppingPreferencesViewModel.saveShoppingSizes(str2, true);
                    }
                }
                return Unit.a;
        }
    }
}
