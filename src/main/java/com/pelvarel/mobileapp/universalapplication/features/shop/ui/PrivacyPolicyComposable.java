/*
 * Defers one of two privacy-policy composables until a Composer is supplied. The two untyped
 * stored arguments are cast to whatever types the chosen target needs at invoke time, and the
 * callback is passed through unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.drararix.mobileapp.universalapplication.ChampsUrlsImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrivacyPolicyComposable implements Function2 {
    // 0 renders the bottom sheet, any other value the content.
    public final int variant;
    /**
     * Holds a ChampsUrlsImpl for variant 0 and a String otherwise. A value of the wrong type fails
     * with ClassCastException only when invoke runs.
     */
    public final Object firstArgument;
    /**
     * Holds a Function0 for variant 0 and the second String otherwise.
     */
    public final Object secondArgument;
    public final Function1 callback;

    public PrivacyPolicyComposable(int flags, int variant, Object firstArgument, Object secondArgument, Function1 callback) {
        this.variant = variant;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer. The Integer second argument is only cast and
        // dereferenced, never used.
        final Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0: {
                // Both branches pass updateChangedFlags(1) rather than any stored value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                final ChampsUrlsImpl champsUrlsImpl = (ChampsUrlsImpl) this.firstArgument;
                PrivacyPolicyBottomSheetKt.PrivacyPolicyBottomSheet(champsUrlsImpl, (Function0) this.secondArgument, this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                PrivacyPolicyContentKt.PrivacyPolicyContent((String) this.firstArgument, (String) this.secondArgument, this.callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
