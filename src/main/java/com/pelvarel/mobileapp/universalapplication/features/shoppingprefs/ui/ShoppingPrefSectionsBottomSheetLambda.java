/*
 * Restart callback for ShoppingPrefSectionsBottomSheet that stores the consumer, three flags, both
 * view models and the callback, then replays them into a new call when Compose invokes it with a
 * Composer. The constructor's changed argument is not stored and this nine-argument call takes no
 * defaults mask, so the view models captured here are passed exactly as the original call received
 * them.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShoppingPrefSectionsBottomSheetLambda implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final AccountViewModel accountViewModel;
    public final ShoppingPreferencesViewModel viewModel;
    public final Function0 callback;
    public final Function1 consumer;

    public ShoppingPrefSectionsBottomSheetLambda(Function1 consumer, boolean firstFlag, boolean secondFlag, boolean thirdFlag, AccountViewModel accountViewModel, ShoppingPreferencesViewModel shoppingPreferencesViewModel, Function0 callback, int changed) {
        this.consumer = consumer;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.accountViewModel = accountViewModel;
        this.viewModel = shoppingPreferencesViewModel;
        this.callback = callback;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        // The change value is fixed at 7 (binary 111) rather than taken from the original call, so
        // bit 0, the force flag, is always set together with bits 1 and 2.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        Function1 consumer = this.consumer;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        boolean thirdFlag = this.thirdFlag;
        AccountViewModel accountViewModel = this.accountViewModel;
        ShoppingPreferencesViewModel shoppingPreferencesViewModel = this.viewModel;
        Function0 callback = this.callback;
        // changedObj is ignored; only the Composer argument comes from the caller.
        ShoppingPrefSectionsBottomSheetKt.ShoppingPrefSectionsBottomSheet(consumer, firstFlag, secondFlag, thirdFlag, accountViewModel, shoppingPreferencesViewModel, callback, (Composer) composerObj, updatedFlags);
        return Unit.INSTANCE;
    }
}
