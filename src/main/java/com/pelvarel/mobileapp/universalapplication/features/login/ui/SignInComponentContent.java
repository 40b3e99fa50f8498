/*
 * Renders one of two composables with the same pair of booleans, chosen by variant. Variant 0
 * renders SignInScreenKt.SignInStateContent. Any other value renders
 * FulfilmentSelectionSectionKt.announceAccessibilityError. Both are called with the caller's
 * Composer.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.releases.ui.FulfilmentSelectionSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignInComponentContent implements Function2 {
    public final int variant;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * The second int argument becomes variant; the first is not stored.
     */
    public SignInComponentContent(int i, int i2, boolean z, boolean z2) {
        this.variant = i2;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass firstFlag then secondFlag in the same positions. For example, variant
        // 3 with flags (true, false) calls announceAccessibilityError(true, false, ...).
        switch (this.variant) {
            case 0:
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                SignInScreenKt.SignInStateContent(this.firstFlag, this.secondFlag, it, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer it2 = (Composer) obj;
                ((Number) obj2).intValue();
                FulfilmentSelectionSectionKt.announceAccessibilityError(this.firstFlag, this.secondFlag, it2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
