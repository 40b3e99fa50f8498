/*
 * Re-invokes a focusable header composable with the captured text and FocusRequester when called
 * with a Composer as its first argument. Variant 0 renders the profile screen's FocusableHeader,
 * and any other variant renders the store mode product screen's FocusableHeader. Both branches
 * build their flags by passing 1 to updateChangedFlags, and neither reads the second argument.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModePdpScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FocusedScreenComposable implements Function2 {
    public final String text;
    public final FocusRequester focusRequester;
    public final int variant;

    public FocusedScreenComposable(String str, FocusRequester focusRequester, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FocusRequester focusRequester = this.focusRequester;
                ProfileScreenKt.FocusableHeader(this.text, focusRequester, composer, flags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0, for example 1, uses the StoreModePdpScreenKt version; the
            // two share a name but belong to different classes.
            default: {
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FocusRequester focusRequester = this.focusRequester;
                StoreModePdpScreenKt.FocusableHeader(this.text, focusRequester, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
