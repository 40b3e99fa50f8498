package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind comes from the second int argument; the first is not stored. Kind 0 redraws the sign-out
 * button, and any other kind the store-mode welcome content, both with the same click callback.
 */
public final class ScreenContentLambda2 implements Function2 {
    public final int kind;
    public final Function0 onClick;

    public ScreenContentLambda2(int i, int i2, Function0 $onClick) {
        this.kind = i2;
        this.onClick = $onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // The incoming flags are ignored; only bit 0 is passed on.
                AccountTabScreenKt.SignOutButton(this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                PermissionsBottomSheetKt.StoreModeWelcomeContent(this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
