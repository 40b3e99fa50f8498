/*
 * Runs the bottom sheet action chosen by kind and then reports true to the captured result
 * callback.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BottomSheetActionLambda implements Function0 {
    // 0 handles contact options, anything else a store address.
    public final int kind;
    public final BottomSheetContent $storeBottomSheetContent;
    public final Function1 $onResult;

    public BottomSheetActionLambda(BottomSheetContent bottomSheetContent, Function1 function1, int i) {
        this.kind = i;
        this.$storeBottomSheetContent = bottomSheetContent;
        this.$onResult = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ((BottomSheetContent.ContactOptions) this.$storeBottomSheetContent).callback.invoke();
                    Boolean result = Boolean.TRUE;
                    // The result is reported only after the content's own callback returns, so an
                    // exception there skips it.
                    this.$onResult.invoke(result);
                    return Unit.a;
                }
            default:
                {
                    ((BottomSheetContent.StoreAddress) this.$storeBottomSheetContent).onDismiss.invoke();
                    Boolean result = Boolean.TRUE;
                    this.$onResult.invoke(result);
                    return Unit.a;
                }
        }
    }
}
