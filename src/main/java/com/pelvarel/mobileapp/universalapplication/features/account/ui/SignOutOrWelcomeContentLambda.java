/*
 * Renders either the sign-out button (kind 0) or the store-mode welcome content (any other kind)
 * as a two-argument composable function. The same captured click callback is passed to whichever
 * is shown.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignOutOrWelcomeContentLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;

    /**
     * The second int, not the first, decides the kind.
     */
    public SignOutOrWelcomeContentLambda(int i, int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).intValue();
                // Both branches discard the incoming flags and pass updateChangedFlags(1) instead.
                AccountTabScreenKt.SignOutButton(this.onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                PermissionsBottomSheetKt.StoreModeWelcomeContent(this.onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
