/*
 * Wraps one of three composable calls as a two-argument function that takes a Composer and a
 * changed-flags value, so a stored call can be run again later with the same captured arguments.
 * The kind field picks the target: 0 draws the account tab row, 1 shows the saved-address edit
 * component, and any other value shows the store-mode scan alert dialog. All three targets take
 * the same two strings, one callback and one int. Each constructor therefore maps its own
 * parameters onto those shared fields.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.SavedShippingAddressBodyKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeBarcodeScanScreenComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountDetailsComposable implements Function2 {
    public final int kind;
    public final String accountTabScreenTitle;
    public final String accountTabScreenSubtitleText;
    public final int changed;
    public final Function0 navigateToAccountDetails;

    /**
     * Always yields kind 0, whatever is passed as the last argument. The int is the changed value
     * that is later handed to AccountTab as its own argument.
     */
    public AccountDetailsComposable(String accountTabScreenTitle, String accountTabScreenSubtitleText, int $changed, Function0 navigateToAccountDetails, int kindMY) {
        this.kind = 0;
        this.accountTabScreenTitle = accountTabScreenTitle;
        this.accountTabScreenSubtitleText = accountTabScreenSubtitleText;
        this.changed = $changed;
        this.navigateToAccountDetails = navigateToAccountDetails;
    }

    /**
     * Stores the given kind, so 1 selects the edit component and any other non-zero value selects
     * the scan alert dialog. The two strings and the callback go into the same fields that kind 0
     * uses.
     */
    public AccountDetailsComposable(String storeLocation, String storeAddress, Function0 onDiscardButtonClick, int $changed, int kindMY) {
        this.kind = kindMY;
        this.accountTabScreenTitle = storeLocation;
        this.accountTabScreenSubtitleText = storeAddress;
        this.navigateToAccountDetails = onDiscardButtonClick;
        this.changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind){
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // The mask passed on is built from the constant 1, not from the stored changed
                // value. AccountTab receives the stored value as a separate argument instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                int changedValue = this.changed;
                Function0 navigate = this.navigateToAccountDetails;
                AccountDetailsScreenKt.AccountTab(this.accountTabScreenTitle, this.accountTabScreenSubtitleText, navigate, changedValue, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                int changedFlags = ((Number)changedArg).intValue();
                // Unlike the other branches, the incoming flags are passed straight through. The
                // call's own result is returned instead of Unit.
                return SavedShippingAddressBodyKt.showEditComponent(this.accountTabScreenTitle, this.accountTabScreenSubtitleText, this.navigateToAccountDetails, this.changed, composer, changedFlags);
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // Sets the lowest bit of the stored mask before converting it. For example, a
                // stored 6 becomes 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StoreModeBarcodeScanScreenComponentsKt.ScanAlertDialog(this.accountTabScreenTitle, this.accountTabScreenSubtitleText, this.navigateToAccountDetails, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
