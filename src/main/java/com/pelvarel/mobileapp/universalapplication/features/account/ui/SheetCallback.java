/*
 * Builds a no-argument sheet callback that passes a fixed value to a one-argument callback. Kinds
 * 0 to 2 send Boolean.FALSE, and any other kind sends the store-mode permission setup sheet
 * instance.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetCallback implements Function0 {
    public final int kind;
    public final Function1 onPermissionGranted;

    public SheetCallback(int kind, Function1 onPermissionGranted) {
        this.kind = kind;
        this.onPermissionGranted = onPermissionGranted;
    }

    @Override
    public final Object invoke() {
        switch(this.kind){
            case 0:
                this.onPermissionGranted.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.onPermissionGranted.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.onPermissionGranted.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            // Because the argument type depends on kind, the Function1 given for any kind outside
            // 0 to 2 must accept a SheetContent, not a Boolean.
            default:
                this.onPermissionGranted.invoke(SheetContent.StoreModePermissionSetupBottomSheet.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
