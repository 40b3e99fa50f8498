/*
 * Restart lambda that redraws either an account-tab leading icon or a rewards error message. The
 * constructor overload decides the branch: the (String, int, ...) form gives kind 1 and the (int,
 * Integer, ...) form gives kind 0. invoke casts the shared value field back to the type that form
 * stored.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardsScreenContent implements Function2 {

    // Selects which composable invoke() renders.
    public final int kind;
    public final int resId;
    /**
     * Typed Object because it holds an Integer, possibly null, for kind 0 and a String for kind 1.
     */
    public final Object value;
    public final int changed;
    public final int defaultFlags;

    public RewardsScreenContent(String value, int resId, int changed, int defaultFlags) {
        super();
        this.kind=1;
        this.value = value;
        this.resId = resId;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public RewardsScreenContent(int resId, Integer value, int changed, int defaultFlags) {
        super();
        this.kind=0;
        this.resId = resId;
        this.value = value;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch(this.kind) {
            case 0:
                Composer composer = (Composer)composerObject;
                ((Integer)flagsObject).intValue();
                // changed | 1 keeps the caller's mask and sets bit 0. For example, 4 becomes 5,
                // while defaultFlags is passed as is.
                AccountDetailsScreenKt.AccountTabLeadingIcon(this.resId, ((Integer)this.value), composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer)composerObject;
                ((Integer)flagsObject).intValue();
                FlxRewardsScreenKt.RewardsErrorMessage(((String)this.value), this.resId, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
