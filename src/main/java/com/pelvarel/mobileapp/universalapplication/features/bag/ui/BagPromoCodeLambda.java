/*
 * Re-runs one of four targets built from a string, a boolean, an int and a stored changed mask.
 * Variants 0 and 3 call their composable directly, with updateChangedFlags applied to the stored
 * flags with bit 1 set. Variants 1 and 2 hand the stored flags and the incoming mask to promo-code
 * helpers and return those helpers' results.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutPromoCodeViewKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesTileViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BagPromoCodeLambda implements Function2 {
    public final int variant;
    public final String $text;
    public final boolean $enabled;
    public final int $value;
    public final int changedFlags;

    /**
     * The only constructor that takes a variant explicitly, and therefore the only way to reach
     * variants 1 and 2.
     */
    public BagPromoCodeLambda(int value, int changedFlags, int variant, String text, boolean enabled) {
        this.variant = variant;
        this.$text = text;
        this.$enabled = enabled;
        this.$value = value;
        this.changedFlags = changedFlags;
    }

    /**
     * Int-first argument order yields variant 0, the checkout call-to-action button.
     */
    public BagPromoCodeLambda(int value, String text, boolean enabled, int changedFlags) {
        this.variant = 0;
        this.$value = value;
        this.$text = text;
        this.$enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * String-first argument order yields variant 3, which reaches the releases tile label through
     * the default branch.
     */
    public BagPromoCodeLambda(String text, int value, boolean enabled, int changedFlags) {
        this.variant = 3;
        this.$text = text;
        this.$value = value;
        this.$enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                ((Number) changedObj).intValue();
                CheckoutCTAKt.CheckoutCtaButton(this.$text, this.$enabled, this.$value, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                return CheckoutPromoCodeViewKt.recomposePromoCodeField(this.$text, this.$enabled, this.$value, this.changedFlags, (Composer) composerObj, ((Number) changedObj).intValue());
            case 2:
                return CheckoutPromoCodeViewKt.recomposePromoCodeMessage(this.$text, this.$enabled, this.$value, this.changedFlags, (Composer) composerObj, ((Number) changedObj).intValue());
            // Every variant other than 0, 1 or 2 lands here, negative values included.
            default:
                ((Number) changedObj).intValue();
                ReleasesTileViewKt.ReleasesTileLabel(this.$text, this.$enabled, this.$value, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
