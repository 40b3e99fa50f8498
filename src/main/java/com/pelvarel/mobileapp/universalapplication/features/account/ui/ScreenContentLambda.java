/*
 * Restart lambda over a text, an int resource id and a changed int, redrawing one of four
 * composables picked by kind. The three constructors set kind differently. The (int, int, String,
 * int) form gives 1, the (String, int, int, int) form gives 0, and the form ending in a byte takes
 * kind explicitly.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.profile.ui.InfoTileComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    // Selects which composable invoke() renders.
    public final int kind;
    public final int resId;
    /**
     * Passed as a plain argument in kinds 0 to 2. In the default branch it is merged into the
     * changed mask as changed | 1.
     */
    public final int changed;
    public final String text;

    public ScreenContentLambda(int resId, int changed, String text, int ignored) {
        super();
        this.kind=1;
        this.resId = resId;
        this.changed = changed;
        this.text = text;
    }

    /**
     * This form is told apart from the one above only by parameter types, so putting text first is
     * what makes it kind 0.
     */
    public ScreenContentLambda(String text, int resId, int ignored, int changed) {
        super();
        this.kind=0;
        this.text = text;
        this.resId = resId;
        this.changed = changed;
    }

    public ScreenContentLambda(String text, int resId, int changed, int kind, byte marker) {
        super();
        this.kind=kind;
        this.text = text;
        this.resId = resId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer)composerObject;
                ((Integer)flagsObject).intValue();
                FlxCashRewardsScreenKt.ErrorMessage(this.text, this.resId, this.changed, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer)composerObject;
                ((Integer)flagsObject).intValue();
                PermissionsBottomSheetKt.FeatureRow(this.text, this.resId, this.changed, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer)composerObject;
                // Kind 2 passes the caller's flags straight through. It returns whatever
                // renderPickUpInStoreDeliveryStatus returns instead of Unit.
                int flags = (Integer)flagsObject;
                return CheckoutScreenKt.renderPickUpInStoreDeliveryStatus(this.text, this.resId, this.changed, composer3, flags);
            default:
                Composer composer4 = (Composer)composerObject;
                ((Integer)flagsObject).intValue();
                // Any kind other than 0, 1 or 2 lands here, so only the explicit-kind constructor
                // can reach this branch.
                InfoTileComponentKt.InfoTileIconDescription(this.text, this.resId, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
