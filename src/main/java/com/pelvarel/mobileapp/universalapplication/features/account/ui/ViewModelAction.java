/*
 * Runs one of three no-argument actions on a single captured target, chosen by kind. Kind 0 sets a
 * MutableState to true, kind 1 clears the wallet chosen for a cash rewards bottom sheet, and any
 * other kind clears the rewards wallet selection and then fetches the wallet again.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.MutableState;

import com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel;
import com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int kind;
    /**
     * A MutableState for kind 0, a FlxCashRewardsViewModel for kind 1, and a FlxRewardsViewModel
     * for any other kind.
     */
    public final Object target;

    public ViewModelAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(true);
                return Unit.INSTANCE;
            case 1:
                ((FlxCashRewardsViewModel) this.target).setWalletForBottomSheet(null);
                return Unit.INSTANCE;
            default:
                // Unlike kind 1, this branch also asks the view model to fetch the rewards wallet,
                // after the selection has been cleared.
                FlxRewardsViewModel $viewModel = (FlxRewardsViewModel) this.target;
                $viewModel.setWalletForBottomSheet(null);
                $viewModel.fetchRewardsWallet();
                return Unit.INSTANCE;
        }
    }
}
