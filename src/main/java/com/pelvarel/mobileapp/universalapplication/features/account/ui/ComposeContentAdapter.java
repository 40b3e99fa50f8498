/*
 * Replays one of three composable calls from arguments captured at construction, given a Composer
 * and a changed-flags value. Kind 0 shows the account dialogs, kind 1 the bag's cart item details,
 * and kind 2 the OTP error section. The Object, Function1 and boolean slots and the one int slot
 * are reused across kinds with different meanings, so invoke casts each Object slot back to what
 * the matching constructor stored. The int slot is a changed mask for kinds 0 and 2, but holds the
 * cart item count for kind 1.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem;
import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagWithItemScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState;
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.OTPVerificationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentAdapter implements Function2 {
    public final int kind;
    /**
     * Holds a Function1 for kind 0, a CartItem for kind 1 and a ConfirmYourIdentityState for kind
     * 2.
     */
    public final Object currencyCode;
    /**
     * Holds the changed mask for kinds 0 and 2. For kind 1 it carries the item count instead.
     */
    public final int changed;
    public final Function1 onAppSetting;
    /**
     * Holds the MainViewModel for kind 0, the failure message String for kind 1 and the
     * SoftwareKeyboardController for kind 2.
     */
    public final Object subtitle;
    public final boolean showStatusDialog;
    public final boolean isOnline;

    public ComposeContentAdapter(boolean showAppVersionDialog, Function1 shakeShareDialogState, boolean isNetworkAvailable, Function1 shakeShareDialogValue, MainViewModel mainState, int $changed) {
        this.kind = 0;
        this.showStatusDialog = showAppVersionDialog;
        this.onAppSetting = shakeShareDialogState;
        this.isOnline = isNetworkAvailable;
        this.currencyCode = shakeShareDialogValue;
        this.subtitle = mainState;
        this.changed = $changed;
    }

    /**
     * Sets kind 2, which invoke reaches through its default branch. Any kind other than 0 and 1 is
     * therefore treated as this layout.
     */
    public ComposeContentAdapter(ConfirmYourIdentityState orderPreviewState, SoftwareKeyboardController onDismissErrorDialog, Function1 updateOTP, boolean jumioFlowSelected, boolean showFCCModules, int $dirty) {
        this.kind = 2;
        this.currencyCode = orderPreviewState;
        this.changed = $dirty;
        this.subtitle = onDismissErrorDialog;
        this.onAppSetting = updateOTP;
        this.showStatusDialog = jumioFlowSelected;
        this.isOnline = showFCCModules;
    }

    /**
     * Sets kind 1 whatever the last argument is. Because the int slot holds the item count, no
     * changed mask is kept for this kind.
     */
    public ComposeContentAdapter(CartItem cartItem, int cartItemCount, Function1 onSBexImpressionsFailure, String addToBagFailureMessage, boolean isProductAvailable, boolean islocalisedCart, int kindMY) {
        this.kind = 1;
        this.currencyCode = cartItem;
        this.changed = cartItemCount;
        this.onAppSetting = onSBexImpressionsFailure;
        this.subtitle = addToBagFailureMessage;
        this.showStatusDialog = isProductAvailable;
        this.isOnline = islocalisedCart;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind){
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // Sets the lowest bit of the stored mask. For example, a stored 4 becomes 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean showDialog = this.showStatusDialog;
                Function1 onSetting = this.onAppSetting;
                boolean online = this.isOnline;
                Function1 onValue = (Function1)this.currencyCode;
                MainViewModel mainViewModel = (MainViewModel)this.subtitle;
                AccountTabScreenKt.showAccountDialogs(showDialog, onSetting, online, onValue, mainViewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // Uses the constant 1 as the mask because the int slot already holds the item
                // count. For example, a count of 3 reaches CartItemDetails as itemCount 3, not as
                // flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CartItem cartItem = (CartItem)this.currencyCode;
                int itemCount = this.changed;
                Function1 onFailure = this.onAppSetting;
                String message = (String)this.subtitle;
                boolean available = this.showStatusDialog;
                boolean localised = this.isOnline;
                BagWithItemScreenKt.CartItemDetails(cartItem, itemCount, onFailure, message, available, localised, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConfirmYourIdentityState state = (ConfirmYourIdentityState)this.currencyCode;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController)this.subtitle;
                Function1 updateOtp = this.onAppSetting;
                boolean firstFlag = this.showStatusDialog;
                boolean secondFlag = this.isOnline;
                // The two booleans come from the constructor's jumioFlowSelected and
                // showFCCModules arguments, in that order.
                OTPVerificationScreenKt.OTPErrorSection(state, keyboardController, updateOtp, firstFlag, secondFlag, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
