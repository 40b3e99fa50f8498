/*
 * Supplies content for two bottom sheets as composable two-argument functions that take a Composer
 * and an Int of change flags. Kind 0 shows the store-mode welcome content with a dismiss action
 * that is stored in the composition and reused. Kind 1 shows the reward sheet for a captured
 * Wallet.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.rewardswallet.model.Wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds the dismiss Function1 for kind 0 or the Wallet for kind 1.
     */
    public final Object content;

    public BottomSheetContentLambda(Function1 $onDismiss) {
        this.kind = 0;
        this.content = $onDismiss;
    }

    public BottomSheetContentLambda(Wallet $content, int i) {
        this.kind = 1;
        this.content = $content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) obj;
                // The condition passes bit 0 of the flags and whether the low two bits differ from
                // 2; for example, flags of 2 pass 0 and false to t, and flags of 3 pass 1 and
                // true.
                if (($composer.t(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2))) {
                    final Function1 $onDismiss = (Function1) this.content;
                    composer = $composer;
                    // Reuse the remembered callback unless the dismiss handler changed
                    boolean invalid$iv = composer.Q($onDismiss);
                    Object it$iv = composer.B();
                    // A new kind-3 SheetDismissAction is built and stored when either check holds;
                    // otherwise the stored object is reused as the callback.
                    if (invalid$iv || it$iv == Composer.Companion.a) {
                        Function0 function0 = new SheetDismissAction(3, $onDismiss);
                        composer.u(function0);
                        it$iv = (Function0<Unit>) function0;
                    }
                    PermissionsBottomSheetKt.StoreModeWelcomeContent((Function0<Unit>) ((Function0) it$iv), composer, 0);
                } else {
                    $composer.J();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Kind 1 ignores the incoming change flags and calls the reward sheet with
                // updateChangedFlags(1).
                RewardBottomSheetScreenKt.RewardBottomSheetScreen((Wallet) this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
